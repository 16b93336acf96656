/*
 * Shows a dialog that lists platform coupons in a ListView backed by PlatformCouponAdapter, with a
 * close icon and a link to the card bag screen. The list, Activity and Callback come only from the
 * three-argument constructor, and the adapter receives the callback and this fragment.
 * onCreateDialog sizes the list by item count and sets up the window. onResume then narrows the
 * window once it is showing. Clicks reach onViewClicked through @OnClick binding.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.PlatformCouponAdapter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.qs.moduleshop.model.bean.CouponPopupData;
import com.qs.moduleshop.ui.activity.MyCardBagActivity;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.List;

public class FlatformCouponDialogFragment extends BaseDialogFragment{

    @BindView(R.id.lv_coupon_get)
    ListView mLvCoupons;
    @BindView(R.id.ll_coupon_check_coupon)
    LinearLayout llCouponCheckCoupon;
    @BindView(R.id.iv_coupon_close)
    ImageView ivCouponClose;
    private PlatformCouponAdapter mListCouponAdapter;
    private List<CouponPopupData> mCouponTotalList;
    private Activity mActivity;
    private Callback mCallback;

    public FlatformCouponDialogFragment(){
        super();
    }

    public FlatformCouponDialogFragment(Activity activity, List<CouponPopupData> couponList, Callback callback) {
        this.mCouponTotalList = couponList;
        this.mActivity = activity;
        this.mCallback = callback;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // With the empty constructor there is no Activity or list, so the fragment asks to be
        // dismissed and returns the base class's dialog instead of building this one.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_platform_coupon, null);
        ButterKnife.bind(this,view);
        // Binding runs first so mLvCoupons exists before its layout params are read.
        mListCouponAdapter = new PlatformCouponAdapter(mCouponTotalList, mCallback, this);
        ViewGroup.LayoutParams layoutParams = mLvCoupons.getLayoutParams();
        // Heights are in pixels. A list of exactly one coupon gets 300; any other size, zero
        // included, gets 600. For example, three coupons give 600.
        if (mCouponTotalList.size() == 1){
            layoutParams.height = 300;
        }else {
            layoutParams.height = 600;
        }
        mLvCoupons.setLayoutParams(layoutParams);
        mLvCoupons.setAdapter(mListCouponAdapter);

        //设置透明度，和屏幕居中
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // This MATCH_PARENT width is replaced in onResume.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        return dialog;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Once the dialog exists, the width is reset to Utils.getWindowWidth minus the value
        // Utils.dip2px returns for 50.0F. The height set in onCreateDialog is kept.
        WindowManager.LayoutParams win = getDialog().getWindow().getAttributes();
        win.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity,50.0F);
        getDialog().getWindow().setAttributes(win);
    }

    @OnClick({R.id.ll_coupon_check_coupon, R.id.iv_coupon_close})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_coupon_close:
                dismiss();
                break;
            case R.id.ll_coupon_check_coupon:
                // The dialog is dismissed before the card bag activity starts from the Activity
                // passed to the constructor.
                dismiss();
                IntentUtil.starActivity(mActivity, MyCardBagActivity.class);
                break;
        }
    }
}
