/*
 * Binds the coupon dialog's list and blank view to CouponDialogFragment, and clears both fields on
 * unbind.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.view.DynamicHeightListView;

/**
 * CouponDialogFragment 的 ButterKnife 视图绑定
 */
public class CouponDialogFragment_ViewBinding implements Unbinder {
    private CouponDialogFragment target;

    public CouponDialogFragment_ViewBinding(CouponDialogFragment target, View source) {
        this.target = target;

        target.mLvCoupons = Utils.findRequiredViewAsType(source, R.id.lv_coupons, "field 'mLvCoupons'", DynamicHeightListView.class);
        // findRequiredView does no cast, because blank is a plain View; it still throws if the id
        // is missing.
        target.blank = Utils.findRequiredView(source, R.id.v_blank, "field 'blank'");
    }

    @Override
    public void unbind() {
        CouponDialogFragment target = this.target;
        // A second unbind fails here, since the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvCoupons = null;
        target.blank = null;
    }
}
