/*
 * Attaches the six view fields of AddScanTyreAdapter.ViewHolder to views inside one item_tyre_scan
 * row and detaches them again on unbind. A lookup fails at once with the quoted field name if a
 * view id is missing or the view has another class. unbind refuses a second call by checking
 * whether the target has already been cleared.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class AddScanTyreAdapter$ViewHolder_ViewBinding implements Unbinder {
	private AddScanTyreAdapter.ViewHolder target;

	/**
	 * Only this two-argument form exists because a row holder has no window of its own; source is
	 * the inflated row view handed to ViewHolder.
	 */
	public AddScanTyreAdapter$ViewHolder_ViewBinding(AddScanTyreAdapter.ViewHolder target, View source) {
		this.target = target;
		target.tvScanTyreName = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_name, "field 'tvScanTyreName'", TextView.class);
		target.tvScanTyreBarcode = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_barcode, "field 'tvScanTyreBarcode'", TextView.class);
		target.tvScanTyreTyreCode = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_tyreCode, "field 'tvScanTyreTyreCode'", TextView.class);
		target.ivScantTyreDelete = Utils.findRequiredViewAsType(source, R.id.iv_scant_tyre_delete, "field 'ivScantTyreDelete'", ImageView.class);
		target.mOutTypeLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_tyre_out_type, "field 'mOutTypeLinearLayout'", LinearLayout.class);
		target.mOutTypTextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_out_type, "field 'mOutTypTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		AddScanTyreAdapter.ViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvScanTyreName = null;
		target.tvScanTyreBarcode = null;
		target.tvScanTyreTyreCode = null;
		target.ivScantTyreDelete = null;
		target.mOutTypeLinearLayout = null;
		target.mOutTypTextView = null;
	}
}
