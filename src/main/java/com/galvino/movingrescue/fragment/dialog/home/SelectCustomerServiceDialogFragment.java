/*
 * Bottom menu dialog that offers phone support, voice feedback or cancel. The phone option
 * dismisses, opens a tel: URI built from Constant.PHONE with its dashes removed, and logs a button
 * event. The feedback option logs, dismisses, then shows CustomerServicesDialogFragment with type
 * "1". Cancel only dismisses.
 */
package com.galvino.movingrescue.fragment.dialog.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.HomePresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class SelectCustomerServiceDialogFragment extends BaseDialogFragment {
    @BindView(R.id.ll_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.ll_customer_feedback)
    LinearLayout llCustomerFeedback;
    @BindView(R.id.ll_select_service)
    LinearLayout llSelectService;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private AppCompatActivity mActivity;
    /**
     * Typed as the base presenter interface but cast to HomePresenter on the feedback tap, so
     * callers must pass a HomePresenter or that tap throws ClassCastException.
     */
    private IBaseFragmentPresenter mHomePresenter;

    public SelectCustomerServiceDialogFragment(AppCompatActivity activity, IBaseFragmentPresenter presenter) {
        this.mActivity = activity;
        this.mHomePresenter = presenter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fragment_selecg_customer, null);
        ButterKnife.bind(this, rootView);
        dialog.setContentView(rootView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }


    @OnClick({R.id.ll_customer_service, R.id.ll_customer_feedback, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_customer_service:
                dismiss();
                // Dashes are stripped before dialing, so for example "12-34" becomes "tel:1234".
                Utils.openOhtherSchema(mActivity, "tel:" + Constant.PHONE.replace("-", ""));
                // Records a button event with page and button identifiers and their labels.
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174750", "客服", null);
                break;
            case R.id.ll_customer_feedback:
                // This branch logs before dismissing, the reverse of the phone branch.
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174753", "意见反馈", null);
                dismiss();
                // Uses the activity's fragment manager, since this fragment is being dismissed;
                // the new dialog gets the activity and presenter directly.
                new CustomerServicesDialogFragment(mActivity, (HomePresenter) mHomePresenter, "1").show(mActivity.getSupportFragmentManager(), "CustomerServicesDialogFragment");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

}
