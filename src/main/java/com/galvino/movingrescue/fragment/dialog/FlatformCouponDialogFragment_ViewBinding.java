/*
 * Binds the coupon ListView, the check-coupon LinearLayout and the close ImageView from source
 * into a FlatformCouponDialogFragment. Clicks on the latter two go to its onViewClicked, which
 * switches on view id. The two clickable views are kept so unbind can remove their listeners after
 * clearing the fragment's fields.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FlatformCouponDialogFragment_ViewBinding implements Unbinder {
  private FlatformCouponDialogFragment target;

  private View viewLlCouponCheckCoupon;

  private View viewIvCouponClose;

  public FlatformCouponDialogFragment_ViewBinding(final FlatformCouponDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The ListView only gets a field and no listener, so no reference to it is kept.
    target.mLvCoupons = Utils.findRequiredViewAsType(source, R.id.lv_coupon_get, "field 'mLvCoupons'", ListView.class);
    // The view is found as a plain View first so the same reference can be cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.ll_coupon_check_coupon, "field 'llCouponCheckCoupon' and method 'onViewClicked'");
    target.llCouponCheckCoupon = Utils.castView(view, R.id.ll_coupon_check_coupon, "field 'llCouponCheckCoupon'", LinearLayout.class);
    viewLlCouponCheckCoupon = view;
    // Clicks are debounced before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coupon_close, "field 'ivCouponClose' and method 'onViewClicked'");
    target.ivCouponClose = Utils.castView(view, R.id.iv_coupon_close, "field 'ivCouponClose'", ImageView.class);
    viewIvCouponClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FlatformCouponDialogFragment target = this.target;
    // A second unbind fails here because this.target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvCoupons = null;
    target.llCouponCheckCoupon = null;
    target.ivCouponClose = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment.
    viewLlCouponCheckCoupon.setOnClickListener(null);
    viewLlCouponCheckCoupon = null;
    viewIvCouponClose.setOnClickListener(null);
    viewIvCouponClose = null;
  }
}
