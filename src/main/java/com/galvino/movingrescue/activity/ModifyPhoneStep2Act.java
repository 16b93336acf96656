/*
 * Second step of the phone change. It repeats step one's input rules, code-request countdown and
 * submit gating, but uses a different layout and logs no event. The presenter sends the code and
 * the change request, and it calls startCaptchaCountDown and onChangeMobileSuccess here. On
 * success the user is logged out, all activities are finished, a stored flag is set, and the login
 * screen is opened, in that order.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.ModifyPhoneStep2Presenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.UserUtils;
import com.galvino.movingrescue.view.IModifyPhoneStep2View;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.AppManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 修改手机号
 */
public class ModifyPhoneStep2Act extends BaseActivity<ModifyPhoneStep2Presenter>
        implements IModifyPhoneStep2View {

    @BindView(R.id.btn_getcode) FancyButton mBtnGetcode;
    @BindView(R.id.btn_submit) FancyButton mBtnSubmit;
    @BindView(R.id.et_code) EditText mEtCode;
    @BindView(R.id.tv_phone) EditText mEtPhone;

    /**
     * Shared with the countdown: it is false from the first tick until completion, and while it is
     * false the phone watcher leaves the code button alone.
     */
    private boolean mIsTimerOk = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("修改手机号");
        mPresenter = new ModifyPhoneStep2Presenter(this);
        mBtnGetcode.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                                                    int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                // The code button follows the validity of the number only while no countdown is
                // running.
                if (mIsTimerOk) {
                    mBtnGetcode.setEnabled(LanrarioStringUtils.isMobilePhoneNumber(s.toString()));
                }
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
            // Unlike step one, this submit press logs no event.
            mPresenter.sendChangeMobile(mEtPhone.getText().toString(), mEtCode.getText().toString());
        }
    }

    private void changeLoginBtnStatus() {
        // Submit is enabled only when the phone number is a valid mobile number and the code field
        // is not blank.
        if (LanrarioStringUtils.isMobilePhoneNumber(mEtPhone.getText().toString()) && !LanrarioStringUtils.isBlank(mEtCode.getText().toString())) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    @Override public void startCaptchaCountDown(final int second) {
        mBtnGetcode.setEnabled(false);
        // Emits second + 1 values, 0 through second, one per second starting at once, so the label
        // ends at 0s just before completion; ticks are handled on the main thread and stop when
        // the activity's lifecycle ends.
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
                        // Re-enables the button based on the number currently in the field when
                        // the countdown ends.
                        mBtnGetcode.setEnabled(LanrarioStringUtils.isMobilePhoneNumber(mEtPhone.getText().toString()));
                        mBtnGetcode.setText("获取验证码");
                        mIsTimerOk = true;
                    }
                })
                .subscribe();
    }

    @Override public void onChangeMobileSuccess() {
        // The session is cleared before the activity stack is torn down and the login screen is
        // opened.
        UserUtils.onUserLogOut();
        AppManager.getAppManager().finishAllActivity();
        // Written after onUserLogOut, so this flag is true when the login screen starts, whatever
        // the logout cleared.
        SpUtil.getInstance().setBool("has_agreed_policy", true);
        // The login screen is started from this activity, which finishAllActivity has already
        // asked to finish.
        IntentUtil.starActivity(this, LoginActivity.class);
    }
}
