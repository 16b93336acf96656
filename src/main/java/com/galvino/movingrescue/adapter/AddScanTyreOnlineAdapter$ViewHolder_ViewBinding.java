/*
 * Binds the six row views of the online scan list, including the tyre-code text, into
 * AddScanTyreOnlineAdapter.ViewHolder by resource id, and sets them back to null on unbind.
 * ButterKnife.bind in the holder constructor creates this binding for that holder. Each instance
 * can be unbound only once.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class AddScanTyreOnlineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddScanTyreOnlineAdapter.ViewHolder target;

  public AddScanTyreOnlineAdapter$ViewHolder_ViewBinding(AddScanTyreOnlineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvScanTyreName = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_name, "field 'tvScanTyreName'", TextView.class);
    target.tvScanTyreBarcode = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_barcode, "field 'tvScanTyreBarcode'", TextView.class);
    // The row layout must contain tv_scan_tyre_tyreCode as a TextView, or this lookup throws while
    // the holder is built. This holds even when the adapter later hides that text.
    target.tvScanTyreTyreCode = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_tyreCode, "field 'tvScanTyreTyreCode'", TextView.class);
    target.ivScantTyreDelete = Utils.findRequiredViewAsType(source, R.id.iv_scant_tyre_delete, "field 'ivScantTyreDelete'", ImageView.class);
    target.mOutTypeLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_tyre_out_type, "field 'mOutTypeLinearLayout'", LinearLayout.class);
    target.mOutTypTextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_tyre_out_type, "field 'mOutTypTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AddScanTyreOnlineAdapter.ViewHolder target = this.target;
    // Calling unbind again after the fields were cleared throws here instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScanTyreName = null;
    target.tvScanTyreBarcode = null;
    target.tvScanTyreTyreCode = null;
    target.ivScantTyreDelete = null;
    target.mOutTypeLinearLayout = null;
    target.mOutTypTextView = null;
  }
}
