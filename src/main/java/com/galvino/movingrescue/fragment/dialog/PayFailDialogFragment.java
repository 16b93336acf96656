/*
 * Shows a bottom-anchored, full-screen dialog telling the user a payment failed, with the
 * receiving account and company, the order number, the store name as title and a support phone
 * line. The three-argument constructor swaps any null data argument for an empty object, so
 * onCreateDialog can call getters without null checks. onCreateDialog inflates the layout, binds
 * the views through ButterKnife, fills them and registers this fragment as click listener. onClick
 * then handles the three tappable texts: cancel and confirm both dismiss, while copy puts the
 * store name plus order number on the clipboard and keeps the dialog open.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CompanyReceiveData;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.ToastUtils;

public class PayFailDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_comfirm)
    TextView mTvComfirm;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_orderid)
    TextView mTvOrderid;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_receiveAccount)
    TextView mTvReceiveAccount;
    @BindView(R.id.tv_receiveCompany)
    TextView mTvReceiveCompany;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    /**
     * Null when the no-argument constructor was used, which makes onCreateDialog close the
     * fragment instead of building the view.
     */
    private Activity mActivity;
    /**
     * Never null after the three-argument constructor, because a null argument is replaced by a
     * new empty instance.
     */
    private CompanyReceiveData mCompanyReceiveData;
    private ShangCityOrder mShangCityOrder;

    public PayFailDialogFragment() {
    }

    public PayFailDialogFragment(Activity activity, CompanyReceiveData companyReceiveData, ShangCityOrder shangCityOrder) {
        mActivity = activity;
        if (companyReceiveData == null) {
            mCompanyReceiveData = new CompanyReceiveData();
        } else {
            mCompanyReceiveData = companyReceiveData;
        }
        if (shangCityOrder == null) {
            mShangCityOrder = new ShangCityOrder();
        } else {
            mShangCityOrder = shangCityOrder;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity the view cannot be inflated, so the fragment dismisses itself
        // without state loss and returns the base class dialog.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pay_fail_dialog, null);
        // Binding must come before the listener and setText calls below, since the @BindView
        // fields stay null until then.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // All three texts share this fragment's onClick, which tells them apart by view id.
        mTvCancel.setOnClickListener(this);
        mTvComfirm.setOnClickListener(this);
        mTvCopy.setOnClickListener(this);
        mTvReceiveAccount.setText(mCompanyReceiveData.getReceiveAccount());
        mTvReceiveCompany.setText(mCompanyReceiveData.getReceiveCompany());
        // The order number is the fixed prefix "ZL" followed by the order's sn; for example, sn
        // 1024 shows as ZL1024.
        mTvOrderid.setText("ZL"+mShangCityOrder.getSn());
        mTvPhone.setText("如有疑问，请联系平台客服："+Constant.PHONE);
        mTvTitle.setText(mShangCityOrder.getStoreName());
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel and confirm behave the same: both only dismiss.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_comfirm:
                dismiss();
                break;
            case R.id.tv_copy:
                // The copied text joins store name, the "ZL" prefix and sn with no separator; for
                // example, store "A" with sn 7 copies "AZL7". A toast confirms the copy and the
                // dialog stays open.
                Utils.copyText(mActivity, "beizhu", mShangCityOrder.getStoreName() + "ZL" + mShangCityOrder.getSn());
                ToastUtils.showToast(mActivity,"备注信息已复制");
                break;
        }
    }
}
