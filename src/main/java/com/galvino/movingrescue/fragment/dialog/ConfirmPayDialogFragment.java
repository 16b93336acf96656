/*
 * Shows a payment confirmation dialog from the bottom of the screen, where the user requests an
 * SMS verification code, types it and confirms payment. The creating activity, the chosen payment
 * plugin, the order, optional credit bill data and a callback all arrive through the constructor.
 * onCreateDialog inflates the layout, binds the views with ButterKnife and wires the clicks.
 * Tapping the get-code button starts one of three code routes depending on type, and a successful
 * reply starts countDown, which keeps the button blocked for 60 seconds. Tapping pay closes the
 * dialog and hands the typed code to the callback.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.PayActivity;
import com.galvino.movingrescue.api.PayCodeApi;
import com.galvino.movingrescue.api.SecurityPayCodeApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.galvino.movingrescue.bean.KuaiJieGetCodeData;
import com.galvino.movingrescue.bean.Plugin;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.bean.ShangCityOrder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

/**
 * 确认支付
 */
public class ConfirmPayDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private int type;  // 1是快捷支付，2走 SecurityPayCodeApi 获取验证码，其他走 PayCodeApi
    private Plugin mPlugin;
    private ShangCityOrder mShangCityOrder;
    /**
     * When this is non-null, the dialog works on a credit bill: the amount shown and the ids sent
     * for codes come from it instead of from the order.
     */
    private CreditStatusData mCreditData;
    private PayActivity mActivity;
    private Callback mCallback;
    @BindView(R.id.tv_money)
    TextView mTvMoney; // 金额
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.btn_getcode)
    FancyButton mBtnGetcode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_payname)
    TextView mTvPayname;

    public TextView getTvPay() {
        return mTvPay;
    }

    /**
     * Android uses this constructor when it recreates the fragment. The fields set by the other
     * constructor then stay null, and onCreateDialog detects this through mActivity.
     */
    public ConfirmPayDialogFragment() {
    }

    public ConfirmPayDialogFragment(int type, Plugin plugin, ShangCityOrder shangCityOrder, CreditStatusData data, PayActivity activity, Callback callback) {
        this.type = type;
        mPlugin = plugin;
        mShangCityOrder = shangCityOrder;
        mCreditData = data;
        mActivity = activity;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity, the dialog closes itself and returns a plain base dialog, so the
        // framework still receives a non-null Dialog.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_confirmpay, null);
        ButterKnife.bind(this, contentView);
        mDialog.setContentView(contentView);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setCancelable(true);
        mTvCancel.setOnClickListener(this);
        // Pay is enabled from the start, whether or not a code has been typed.
        mTvPay.setEnabled(true);
        // throttleFirst lets the first tap through and ignores further taps for two seconds. The
        // button is also disabled at once, so a second request cannot start while one is pending.
        RxView.clicks(mBtnGetcode).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                mBtnGetcode.setEnabled(false);
                if (type == 1) {
                    // For quick pay, the activity makes the request, receiving the card number,
                    // the plugin and this dialog.
                    mActivity.getQuickPay(mPlugin.getBankNo(), mPlugin.getPayPlugin(), ConfirmPayDialogFragment.this);
                } else if(type == 2) {
                    sendSecurityPayCode();
                }else{
                    sendPayCode();
                }

            }
        });

        RxView.clicks(mTvPay).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The dialog is dismissed before the callback runs. The code passed is an empty
                // string if nothing was typed.
                dismiss();
                if (mCallback != null)
                    mCallback.onConfirm(mEtCode.getText().toString());
            }
        });

        // Credit bills show the practical amount and other orders show the order payment, each
        // after the yuan sign.
        if (mCreditData == null) {
            mTvMoney.setText("¥" + mShangCityOrder.getPayment());
        } else {
            mTvMoney.setText("¥" + mCreditData.getPracticalAmount());
        }
        // 支付方式名称，有银行卡号时附上卡号后四位
        String payName = mPlugin.getPayName();
        if (!TextUtils.isEmpty(mPlugin.getBankNo())) {
            // Appends the last four characters of the card number. For example, a pay name "Card"
            // with a bank number ending in 1234 shows "Card(1234)".
            payName = payName + "(" + mPlugin.getBankNo().substring(mPlugin.getBankNo().length() - 4) + ")";
        }
        mTvPayname.setText(payName);
        mTvPhone.setText(mPlugin.getTelephone());
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changePayButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        // The transparent background, full width and wrapped height let the layout's own
        // background run edge to edge along the bottom of the screen.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(params);
        return mDialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public void countDown(int second) {
        // intervalRange emits 0 through second, the first value at once and then one per second.
        // For 60, the label counts from 60s down to 0s over 60 seconds, and completion restores
        // the original label and re-enables the button. The timer is tied to the activity's
        // lifecycle, and updates run on the main thread.
        Flowable.intervalRange(0, second + 1, 0, 1, TimeUnit.SECONDS)
                .compose(mActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        mBtnGetcode.setText((second - aLong) + "s后重发");
                    }
                }).doOnComplete(new Action() {
            @Override
            public void run() {
                mBtnGetcode.setEnabled(true);
                mBtnGetcode.setText("获取验证码");

            }
        }).subscribe();
    }

    private void sendPayCode() {
        mBtnGetcode.setEnabled(false);
        Observer<CommPojo<KuaiJieGetCodeData>> responsBodyObservable;
        responsBodyObservable = new Observer<CommPojo<KuaiJieGetCodeData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<KuaiJieGetCodeData> commPojo) {
                // A successful reply starts the 60-second wait, and the button stays disabled
                // until countDown completes.
                countDown(60);
                mBtnGetcode.setEnabled(false);
            }

            @Override
            public void onError(Throwable e) {
                // On failure, the button is re-enabled at once so the user can retry, and the
                // error goes to the shared handler with the activity.
                mBtnGetcode.setEnabled(true);
                ResponBodyUtil.handleError(mActivity, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // For a credit bill, this sends the bill id, the bill serial number and the practical
        // amount truncated to two decimals (12.349 becomes 12.34). For a plain order, it sends the
        // order id, with null serial number and amount.
        PayCodeApi api = new PayCodeApi(mActivity.getPresenter(), mCreditData == null ? mShangCityOrder.getId() : mCreditData.getBillId().intValue(), mPlugin.getPayPlugin(), mPlugin.getBankNo(), mCreditData == null ? null : mCreditData.getBillSn(), mCreditData == null ? null : new BigDecimal(mCreditData.getPracticalAmount()).setScale(2, BigDecimal.ROUND_DOWN), responsBodyObservable);
        api.build().asynRequest();
    }

    /**
     * 通过 SecurityPayCodeApi 获取验证码
     */
    private void sendSecurityPayCode() {
        mBtnGetcode.setEnabled(false);
        Observer responsBodyObservable;
        responsBodyObservable = new Observer<CommPojo<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<Object> commPojo) {
                countDown(60);
                mBtnGetcode.setEnabled(false);
            }

            @Override
            public void onError(Throwable e) {
                mBtnGetcode.setEnabled(true);
                ResponBodyUtil.handleError(mActivity,e);
            }

            @Override
            public void onComplete() {

            }
        };
        // Uses the same id choice as sendPayCode but sends no serial number or amount. Here the
        // bank number comes before the plugin, the reverse of the PayCodeApi argument order.
        SecurityPayCodeApi mSecurityPayCodeApi = new SecurityPayCodeApi(mActivity.getPresenter(), mCreditData == null ? mShangCityOrder.getId() : mCreditData.getBillId().intValue(), mPlugin.getBankNo(), mPlugin.getPayPlugin(), responsBodyObservable);
        mSecurityPayCodeApi.build().asynRequest();
    }

    private void changePayButtonState() {
    }
}
