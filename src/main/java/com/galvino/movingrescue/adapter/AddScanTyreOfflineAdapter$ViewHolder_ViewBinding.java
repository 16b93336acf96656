/*
 * Looks up each row view of the offline scan list by resource id and stores it in the matching
 * AddScanTyreOfflineAdapter.ViewHolder field, then sets those fields back to null on unbind.
 * ButterKnife.bind in the holder constructor creates this binding for the holder, so every field
 * is filled before the adapter touches it. Each instance can be unbound only once.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class AddScanTyreOfflineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddScanTyreOfflineAdapter.ViewHolder target;

  public AddScanTyreOfflineAdapter$ViewHolder_ViewBinding(AddScanTyreOfflineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the inflated row or the view has
    // another type. The quoted field name goes into that error message.
    target.tvScanTyreName = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_name, "field 'tvScanTyreName'", TextView.class);
    target.tvScanTyreBarcode = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_barcode, "field 'tvScanTyreBarcode'", TextView.class);
    target.ivScantTyreDelete = Utils.findRequiredViewAsType(source, R.id.iv_scant_tyre_delete, "field 'ivScantTyreDelete'", ImageView.class);
    target.mOutTypeLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_tyre_out_type, "field 'mOutTypeLinearLayout'", LinearLayout.class);
    target.mOutTypTextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_out_type, "field 'mOutTypTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AddScanTyreOfflineAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScanTyreName = null;
    target.tvScanTyreBarcode = null;
    target.ivScantTyreDelete = null;
    target.mOutTypeLinearLayout = null;
    target.mOutTypTextView = null;
  }
}
