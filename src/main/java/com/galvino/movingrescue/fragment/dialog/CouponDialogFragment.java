/*
 * Shows the user's coupons in a list that slides up from the bottom of the screen. The activity,
 * the coupon list and a callback come in through the constructor. onCreateDialog binds the views,
 * caps the list height for short lists, hands the list and callback to ListCouponAdapter, and sets
 * up the window. Tapping the blank view or outside the dialog closes it.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ListCouponAdapter;
import com.galvino.movingrescue.bean.Coupon;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.view.DynamicHeightListView;

import java.util.List;

public class CouponDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    private List<Coupon> mCouponTotalList;
    private Callback mCallback;
    private ListCouponAdapter mListCouponAdapter;
    @BindView(R.id.lv_coupons)
    DynamicHeightListView mLvCoupons;
    @BindView(R.id.v_blank)
    View blank;

    public CouponDialogFragment() {
    }

    public CouponDialogFragment(Activity activity, List<Coupon> couponTotalList, Callback callback) {
        mActivity = activity;
        mCouponTotalList = couponTotalList;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After recreation through the empty constructor no activity is set, so the dialog closes
        // and returns a plain base dialog.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_coupon, null);
        ButterKnife.bind(this, contentView);
        // 优惠券少于 10 张时按条数限制列表高度
        if (mCouponTotalList != null && mCouponTotalList.size() < 10) {
            int handsome = Utils.dip2px(mActivity, 70) * mCouponTotalList.size();
            mLvCoupons.setMaxHeight(handsome);
        }
        // Besides the list, the adapter receives the callback and this dialog.
        mListCouponAdapter = new ListCouponAdapter(mCouponTotalList, mCallback,this);
        mLvCoupons.setAdapter(mListCouponAdapter);
        blank.setOnClickListener((v) -> {
            dismiss();
        });
        mDialog.setContentView(contentView);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        // The transparent background, full width and wrapped height let the content sit flush
        // along the bottom edge.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(params);
        return mDialog;
    }


}
