/*
 * Attaches the six view fields of AddScanTyreInAdapter.ViewHolder, including the RelativeLayout
 * that wraps the row, to views inside one item_tyre_scan row, and nulls them again on unbind.
 * unbind rejects a second call by checking whether the target has already been cleared.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class AddScanTyreInAdapter$ViewHolder_ViewBinding implements Unbinder {
	private AddScanTyreInAdapter.ViewHolder target;

	/**
	 * source is the row view the holder was built from, and each lookup fails with the quoted
	 * field name if that id is absent there or the view has another class.
	 */
	public AddScanTyreInAdapter$ViewHolder_ViewBinding(AddScanTyreInAdapter.ViewHolder target, View source) {
		this.target = target;
		target.tvScanTyreName = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_name, "field 'tvScanTyreName'", TextView.class);
		target.tvScanTyreBarcode = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_barcode, "field 'tvScanTyreBarcode'", TextView.class);
		target.ivScantTyreDelete = Utils.findRequiredViewAsType(source, R.id.iv_scant_tyre_delete, "field 'ivScantTyreDelete'", ImageView.class);
		target.mOutTypeLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_tyre_out_type, "field 'mOutTypeLinearLayout'", LinearLayout.class);
		target.mOutTypTextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_out_type, "field 'mOutTypTextView'", TextView.class);
		target.mItem = Utils.findRequiredViewAsType(source, R.id.rl_scan_tyre_item, "field 'mItem'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		AddScanTyreInAdapter.ViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvScanTyreName = null;
		target.tvScanTyreBarcode = null;
		target.ivScantTyreDelete = null;
		target.mOutTypeLinearLayout = null;
		target.mOutTypTextView = null;
		target.mItem = null;
	}
}
