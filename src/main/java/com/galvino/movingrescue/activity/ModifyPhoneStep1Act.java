/*
 * First step of changing the account's phone number: the user types a phone number, requests a
 * verification code, and submits the number with that code. The presenter handles both requests
 * and calls back into this screen through startCaptchaCountDown and onChangeMobileSuccess. The
 * mIsTimerOk flag is shared by the phone field's watcher and the countdown, so that typing cannot
 * re-enable the code button while a countdown is running. Submit stays enabled only while the
 * phone number is valid and the code field is not blank, and success moves on to step two.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.ModifyPhoneStep1Presenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IModifyOldPhoneStep1View;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 修改手机号
 */
public class ModifyPhoneStep1Act extends BaseActivity<ModifyPhoneStep1Presenter>
        implements IModifyOldPhoneStep1View {

    @BindView(R.id.btn_getcode) FancyButton mBtnGetcode;
    @BindView(R.id.btn_submit) FancyButton mBtnSubmit;
    @BindView(R.id.et_code) EditText mEtCode;
    @BindView(R.id.tv_phone) EditText mEtPhone;

    /**
     * True while no countdown is running. The countdown sets it false on each tick and back to
     * true when it completes.
     */
    private boolean mIsTimerOk = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_old_phone;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("修改手机号");
        mPresenter = new ModifyPhoneStep1Presenter(this);
        // Both buttons use this activity as their listener, and onClick tells them apart by view
        // id.
        mBtnGetcode.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                                                    int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                // While a countdown runs, editing the phone number leaves the code button
                // disabled; otherwise the button follows whether the text is a valid mobile
                // number.
                if (mIsTimerOk) {
                    mBtnGetcode.setEnabled(LanrarioStringUtils.isMobilePhoneNumber(s.toString()));
                }
                // Either field's change rechecks submit, because the submit rule depends on both
                // fields.
                changeLoginBtnStatus();
            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                                                    int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                changeLoginBtnStatus();
            }
        });
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_getcode) {
            mPresenter.sendCodeRequest(mEtPhone.getText().toString());
        } else if (v.getId() == R.id.btn_submit) {
            mPresenter.sendChangeMobile(mEtPhone.getText().toString(), mEtCode.getText().toString());
            // The event is logged on every submit press, whatever result the presenter later
            // reports.
            SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(),true,"rl_edit_phone",null,null);
        }
    }

    private void changeLoginBtnStatus() {
        // Submit needs both conditions, for example a valid number with an empty code leaves the
        // button disabled.
        if (LanrarioStringUtils.isMobilePhoneNumber(mEtPhone.getText().toString()) && !LanrarioStringUtils.isBlank(mEtCode.getText().toString())) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    @Override public void startCaptchaCountDown(final int second) {
        // The button is disabled at once, before the first tick arrives, so a second request
        // cannot be sent right away.
        mBtnGetcode.setEnabled(false);
        // intervalRange emits 0 through second, starting immediately and then once per second, so
        // for second = 60 the label counts 60s down to 0s and then completes; bindToLifecycle
        // disposes the countdown when the activity's lifecycle ends, and observeOn moves the ticks
        // to the main thread before the button is touched.
        Flowable.intervalRange(0, second + 1, 0, 1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override public void accept(Long aLong) {
                        mBtnGetcode.setText(second - aLong + "s后重发");
                        mIsTimerOk = false;
                    }
                })
                .doOnComplete(new Action() {
                    @Override public void run() {
                        // On completion the button is enabled again only if the number currently
                        // in the field is valid, not just the number that was used for the
                        // request.
                        mBtnGetcode.setEnabled(LanrarioStringUtils.isMobilePhoneNumber(mEtPhone.getText().toString()));
                        mBtnGetcode.setText("获取验证码");
                        mIsTimerOk = true;
                    }
                })
                .subscribe();
    }

    @Override public void onChangeMobileSuccess() {
        IntentUtil.starActivity(this, ModifyPhoneStep2Act.class);
        // Finishing removes this step, so pressing back from step two skips it.
        finish();
    }
}
