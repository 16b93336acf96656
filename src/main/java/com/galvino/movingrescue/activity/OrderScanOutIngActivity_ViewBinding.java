/*
 * Binds the title-bar back arrow, the right title text and the rotating frame image of
 * OrderScanOutIngActivity, and clears all three on unbind. The one-argument constructor searches
 * the activity's decor view, so the title-bar views must be part of that window. Each lookup
 * throws when the id is missing or the view has another type.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class OrderScanOutIngActivity_ViewBinding implements Unbinder {
  private OrderScanOutIngActivity target;

  public OrderScanOutIngActivity_ViewBinding(OrderScanOutIngActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderScanOutIngActivity_ViewBinding(OrderScanOutIngActivity target, View source) {
    this.target = target;

    target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_back, "field 'mBackImageView'", ImageView.class);
    target.mRoteBordeImageView = Utils.findRequiredViewAsType(source, R.id.iv_scan_out_rote, "field 'mRoteBordeImageView'", ImageView.class);
    target.mTabBarRightTextView = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title_right, "field 'mTabBarRightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderScanOutIngActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImageView = null;
    target.mRoteBordeImageView = null;
    target.mTabBarRightTextView = null;
  }
}
