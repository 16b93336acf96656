/*
 * Collects a courier company name and a tracking number for a return item and submits them through
 * ReturnGoodsAddresTickPresenter, acting as that presenter's view. A confirm tap validates the
 * input, swaps the button for a progress bar and calls the presenter. The presenter reports back
 * through onSuccess, which closes the dialog, or through commitFaile, which shows the message and
 * restores the button. Only the two-argument constructor supplies the activity, presenter and
 * return record this flow needs.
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
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.presenter.ReturnGoodsAddresTickPresenter;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IReturnGoodsAddresTickView;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import gov.lanrario.lunzi.base.CommonBaseItem;
import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.LanrarioLogUtils;
import gov.lanrario.lunzi.util.ToastUtils;

public class ReturnComitTickLogFragment extends BaseDialogFragment implements IReturnGoodsAddresTickView {
    private Activity mActivity;
    @BindView(R.id.tv_comfirm)
    TextView mTvComfirm;//物流确认按钮
    @BindView(R.id.et_log_company)
    EditText mLogCompanyEditText;//快递公司名称
    @BindView(R.id.et_log_csgn)
    EditText mLogSgnEditText;//快递单号
    @BindView(R.id.pb_confirm)
    ProgressBar mCommitProgressBar;
    private ReturnGoodsAddresTickPresenter mPresenter;
    private ReturnDataBean mReturnDataBean;
    /**
     * Final, so each constructor must assign it. The no-argument constructor sets it to null, and
     * onCreateDialog exits early in that case before this field is used.
     */
    private final CommonBaseItem mCommonBaseItem;

    /**
     * With this constructor mActivity is also null, which onCreateDialog detects.
     */
    public ReturnComitTickLogFragment() {
        mCommonBaseItem = null;
    }

    public ReturnComitTickLogFragment(Activity activity, ReturnDataBean returnDataBean) {
        this.mActivity = activity;
        // The presenter receives this fragment as its view, so its results arrive in onSuccess and
        // commitFaile below.
        mPresenter = new ReturnGoodsAddresTickPresenter(this);
        mReturnDataBean = returnDataBean;
        mCommonBaseItem = new CommonBaseItem(mActivity);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity the layout cannot be inflated. The fragment therefore dismisses
        // itself, allowing state loss, and returns the base class's dialog to meet the return
        // contract.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View v = inflater.inflate(R.layout.return_good_ticklogcomit_pop, null);
        ButterKnife.bind(this, v);
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The integer division runs first. A height of 1920 px gives 1920 / 5 = 384, times 3 =
        // 1152; 1924 px also gives 1152, because the remainder is dropped.
        lp.height = mActivity.getResources().getDisplayMetrics().heightPixels / 5 * 3;
        window.setAttributes(lp);
        mTvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanrarioLogUtils.d("提交寄票物流");
                checkLogFunction();
            }
        });
        // Both inputs get the same watcher setup, with 30 as the limit argument.
        mCommonBaseItem.setEditWatcher(mLogCompanyEditText, 30, true);
        mCommonBaseItem.setEditWatcher(mLogSgnEditText, 30, true);
        return dialog;
    }

    /**
     * 提交物流
     */
    private void checkLogFunction() {
        hideKeyboard(mLogSgnEditText);
        // Both inputs are trimmed, so whitespace-only input counts as empty and is rejected below.
        String commitCompany = mLogCompanyEditText.getText().toString().trim();
        String sgnNumber = mLogSgnEditText.getText().toString().trim();
        // Checks run in order: missing return record, then empty company, then empty number. The
        // first failure shows its toast, and nothing is sent.
        if (mReturnDataBean == null) {
            ToastUtils.showToast(mActivity, "信息异常");
            return;
        }
        if (commitCompany.equals("")) {
            ToastUtils.showToast(mActivity, "请输入物流公司名称");
            return;
        }
        if (sgnNumber.equals("")) {
            ToastUtils.showToast(mActivity, "请输入物流单号");
            return;
        }
        // The button stays hidden while the request is pending, so it cannot be tapped again until
        // commitFaile restores it.
        mCommitProgressBar.setVisibility(View.VISIBLE);
        mTvComfirm.setVisibility(View.GONE);
        mPresenter.commitLogFunction(commitCompany, sgnNumber, mReturnDataBean.getItemReturnId());
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(
                mActivity, 50);
        getDialog().getWindow().setAttributes(
                (WindowManager.LayoutParams) params);
    }

    /**
     * The activity passed in must be an RxAppCompatActivity; otherwise this cast throws a
     * ClassCastException when the presenter asks for it.
     */
    @Override
    public RxAppCompatActivity getRxAppCompatActivity() {
        return (RxAppCompatActivity) mActivity;
    }

    @Override
    public void showErrorToast(String body) {

    }

    @Override
    public void showErrorToast() {

    }

    @Override
    public void showLoadingToast() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void onSuccess(int requestCode, Object o) {
        ToastUtils.showToast(mActivity, "提交成功");
        dismiss();
    }

    @Override
    public void commitFaile(int responseCode, String sessionOut) {
        ToastUtils.showToast(mActivity, sessionOut);
        mCommitProgressBar.setVisibility(View.GONE);
        mTvComfirm.setVisibility(View.VISIBLE);
    }
}
