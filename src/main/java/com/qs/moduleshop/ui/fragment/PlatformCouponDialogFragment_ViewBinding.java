/*
 * Binds lv_coupons from the inflated view into PlatformCouponDialogFragment.mLvCoupons, and clears
 * that field again on unbind.
 */
package com.qs.moduleshop.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

import gov.lanrario.lunzi.view.DynamicHeightListView;

public class PlatformCouponDialogFragment_ViewBinding implements Unbinder {
  private PlatformCouponDialogFragment target;

  @UiThread
  public PlatformCouponDialogFragment_ViewBinding(PlatformCouponDialogFragment target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a DynamicHeightListView, so a mismatched layout
    // fails at bind time.
    target.mLvCoupons = Utils.findRequiredViewAsType(source, R.id.lv_coupons, "field 'mLvCoupons'", DynamicHeightListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCouponDialogFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvCoupons = null;
  }
}
