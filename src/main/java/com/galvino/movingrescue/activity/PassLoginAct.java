/*
 * Password login screen: the user enters a phone number and password, and the presenter sends the
 * login request. The phone field is prefilled from the locally stored number, and text watchers on
 * both fields enable the login button only for a valid mobile number with a non-blank password. On
 * submit, the phone is saved locally and the password format is checked before the request goes
 * out. Button taps and page views are logged through SingleLogUtil.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.CommonUserHelper;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.PassLoginPresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IPassLoginView;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class PassLoginAct extends BaseActivity<PassLoginPresenter> implements IPassLoginView {
    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.et_login_password)
    EditText mEtLoginPassword;
    @BindView(R.id.btn_login)
    FancyButton mBtnLogin;
    @BindView(R.id.tv_login_call)
    TextView mTvLoginCall;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_passlogin;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Clears the shared logging module name before this screen's events are logged.
        SingleLogUtil.module = "";
        setTitleBar("密码登录");
        mPresenter = new PassLoginPresenter(this);
        mTvLoginCall.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mTvLoginCall.setText(Constant.PHONE);
        mTvLoginCall.setOnClickListener(this);
        // The watcher is attached only after this prefill, so setting the stored phone does not
        // run changeLoginBtnStatus.
        String userPhone = CommonUserHelper.getInstance().getUserLocalPhone();
        mEtLoginPhone.setText(userPhone);
        mEtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke in either field recomputes whether login is allowed.
                changeLoginBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeLoginBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBtnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_login) {
            gov.lanrario.lunzi.util.Utils.vibrate(this);

            // The typed phone is stored before the password check, so it is kept for the next
            // prefill even when the check fails.
            CommonUserHelper.getInstance().saveUserLocalPhone(mEtLoginPhone.getText().toString());
            // A password that fails the format check stops here with a generic error and sends no
            // request.
            if (!LanrarioStringUtils.isPasswrod(mEtLoginPassword.getText().toString())) {
                showErrorToast("账号/密码错误");
                return;
            }
            mPresenter.sendLoginRequest(mEtLoginPhone.getText().toString(), mEtLoginPassword.getText().toString());
            SingleLogUtil.normalButton(this, "pg1585271215", "登录-密码登录", "bt1585271215", "登录", null);
        } else if (id == R.id.tv_login_call) {
            // Dashes are removed from the hotline number to form a dialable tel: URI.
            Utils.openOhtherSchema(this, "tel:" + Constant.PHONE.replace("-", ""));
            SingleLogUtil.normalButton(this, "pg1585271215", "登录-密码登录", "bt1585271216", "示例客服", null);
        }
    }

    /**
     * 更改登录按钮状态
     */
    private void changeLoginBtnStatus() {
        // Login is enabled only when the phone passes the mobile-number check and the password is
        // not blank; both are re-read from the fields each time.
        if (LanrarioStringUtils.isMobilePhoneNumber(mEtLoginPhone.getText().toString()) && !LanrarioStringUtils.isBlank(mEtLoginPassword.getText().toString())) {
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SingleLogUtil.normalPage(this, startTime, "pg1585271215", "登录-密码登录", null);
    }
}
