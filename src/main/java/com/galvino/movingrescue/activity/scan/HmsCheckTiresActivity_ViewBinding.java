/*
 * Binds HmsCheckTiresActivity's four view fields by id from the source view, and throws if an id
 * is missing or has another type. No click listeners are attached here. The single-argument
 * constructor searches the window's decor view. unbind clears the fields and throws if it is
 * called a second time.
 */
package com.galvino.movingrescue.activity.scan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class HmsCheckTiresActivity_ViewBinding implements Unbinder {
  private HmsCheckTiresActivity target;

  public HmsCheckTiresActivity_ViewBinding(HmsCheckTiresActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HmsCheckTiresActivity_ViewBinding(HmsCheckTiresActivity target, View source) {
    this.target = target;

    target.mFlScanScreen = Utils.findRequiredViewAsType(source, R.id.fl_check_tires_container, "field 'mFlScanScreen'", FrameLayout.class);
    target.mIvScanArea = Utils.findRequiredViewAsType(source, R.id.iv_check_tires_area, "field 'mIvScanArea'", ImageView.class);
    target.mIvFlush = Utils.findRequiredViewAsType(source, R.id.iv_check_tires_flush, "field 'mIvFlush'", ImageView.class);
    target.mRlTakeCamera = Utils.findRequiredViewAsType(source, R.id.rl_takecamera, "field 'mRlTakeCamera'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HmsCheckTiresActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.mFlScanScreen = null;
    target.mIvScanArea = null;
    target.mIvFlush = null;
    target.mRlTakeCamera = null;
  }
}
