/*
 * Shows the caller's platform coupon list in a bottom-aligned, full-width dialog. The activity,
 * coupon list and callback arrive only through the three-argument constructor. onCreateDialog
 * inflates the layout, binds the list view and finds the checked coupon. It then hands the list,
 * that position, this fragment and the callback to PlatformCouponDialogAdapter. Analytics page
 * tracking starts in onResume and ends in onPause.
 */
package com.qs.moduleshop.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.ui.adapter.PlatformCouponDialogAdapter;
import com.qs.moduleshop.util.CallbackShop;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.view.DynamicHeightListView;

import java.util.List;

public class PlatformCouponDialogFragment extends BaseDialogFragment {
    private PlatformCouponDialogAdapter mListCouponAdapter;
    @BindView(R2.id.lv_coupons)
    DynamicHeightListView mLvCoupons;
    private Activity mActivity;
    private List<ConfirmOrderData.AdminCoupon> mCouponTotalList;
    private CallbackShop mCallbackShop;
    /**
     * Index of the checked coupon, or -1 when none is checked; it is set once in onCreateDialog
     * and passed to the adapter.
     */
    private int mPostion = -1;

    /**
     * Leaves mActivity null, so a dialog created from this instance dismisses itself at once.
     */
    public PlatformCouponDialogFragment() {
    }

    public PlatformCouponDialogFragment(Activity activity, List<ConfirmOrderData.AdminCoupon> couponTotalList, CallbackShop callbackShop) {
        mActivity = activity;
        mCouponTotalList = couponTotalList;
        mCallbackShop = callbackShop;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without an activity the custom dialog cannot be built, so the fragment dismisses without
        // a state check and returns the base dialog.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.platform_coupon_dialog_fragment, null);
        // Binding must come before the adapter setup, because mLvCoupons stays null until bind
        // runs.
        ButterKnife.bind(this, view);
        // There is no break, so the last checked item wins; for example, checks at 1 and 3 give
        // position 3.
        for (int i = 0; i < mCouponTotalList.size(); i++) {
            if (mCouponTotalList.get(i).isCheck()) {
                mPostion = i;
            }
        }
        mListCouponAdapter = new PlatformCouponDialogAdapter(mCouponTotalList, this, mCallbackShop);
        mListCouponAdapter.setPostion(mPostion);
        mLvCoupons.setAdapter(mListCouponAdapter);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PlatformCouponDialogFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PlatformCouponDialogFragment"); //结束统计
    }
}
