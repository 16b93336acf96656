/*
 * Copies the activity's three bound views from the layout into its fields by resource id, and sets
 * the fields back to null on unbind. The one-argument constructor uses the window's decor view as
 * the lookup root. findRequiredViewAsType casts each view found to the expected type.
 */
package com.galvino.movingrescue.activity.scan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class HmsOrderScanOutActivity_ViewBinding implements Unbinder {
  private HmsOrderScanOutActivity target;

  public HmsOrderScanOutActivity_ViewBinding(HmsOrderScanOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HmsOrderScanOutActivity_ViewBinding(HmsOrderScanOutActivity target, View source) {
    this.target = target;

    target.mFlScanScreen = Utils.findRequiredViewAsType(source, R.id.fl_order_scan_out_container, "field 'mFlScanScreen'", FrameLayout.class);
    target.mIvScanArea = Utils.findRequiredViewAsType(source, R.id.iv_order_scan_out_area, "field 'mIvScanArea'", ImageView.class);
    target.mIvFlush = Utils.findRequiredViewAsType(source, R.id.iv_order_scan_out_flush, "field 'mIvFlush'", ImageView.class);
  }

  @Override
  public void unbind() {
    HmsOrderScanOutActivity target = this.target;
    // Clearing target makes a second unbind call throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlScanScreen = null;
    target.mIvScanArea = null;
    target.mIvFlush = null;
  }
}
