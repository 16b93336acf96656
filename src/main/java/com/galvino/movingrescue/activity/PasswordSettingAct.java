/*
 * Screen for setting a login password for the first time or changing an existing one, chosen by a
 * boolean intent extra that decides the title, the button text and whether the hint is shown.
 * Every edit in either password field calls changeLoginBtnStatus, which enables the submit button
 * only while both fields are non-blank. A click on that button checks the first entry with
 * LanrarioStringUtils.isPasswrod, then checks that both entries match, and only then passes them
 * to PasswordSettingPresenter. The presenter reports back through onPasswordSettingSuccess, which
 * shows a toast and closes the screen.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.PasswordSettingPresenter;
import com.galvino.movingrescue.view.IPasswordSettingView;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;

public class PasswordSettingAct extends BaseActivity<PasswordSettingPresenter> implements IPasswordSettingView {
    @BindView(R.id.et_login_password)
    EditText mEtLoginPassword;
    @BindView(R.id.et_login_password2)
    EditText mEtLoginPassword2;
    @BindView(R.id.btn_login)
    FancyButton mBtnLogin;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    private boolean mIsShowPas1=false;
    private boolean mIsShowPas2=false;
    /**
     * Read once in afterCreate from the intent and read again in onPasswordSettingSuccess, so the
     * success toast matches the mode the screen opened in.
     */
    private boolean mIsHasSetPassword;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter is created before the click listener is attached, because onClick calls
        // mPresenter.passwordSetting.
        mPresenter=new PasswordSettingPresenter(this);
        // If the extra is absent the default is false, so the screen opens in first-time mode with
        // the hint visible.
        mIsHasSetPassword = getIntent().getBooleanExtra("extraobj", false);
        setTitleBar(mIsHasSetPassword ? "修改密码" : "密码设置");
        mBtnLogin.setText(mIsHasSetPassword ? "确认修改" : "确认设置密码");
        mTvHint.setVisibility(mIsHasSetPassword ? View.GONE : View.VISIBLE);
        // Only onTextChanged does work; checking after every edit means deleting the last
        // character disables the button again.
        mEtLoginPassword.addTextChangedListener(new android.text.TextWatcher() {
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
        mEtLoginPassword2.addTextChangedListener(new android.text.TextWatcher() {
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
        // The activity itself handles clicks, and onClick picks out the button by its id.
        mBtnLogin.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The base class handler runs first; this override then acts only on the btn_login id.
        super.onClick(v);
        if(v.getId()==R.id.btn_login){


            // Checks run in order, format first and then equality. Any value that isPasswrod
            // rejects stops at the format check, and the second field is only ever compared for
            // equality, never validated on its own.
            if (!LanrarioStringUtils.isPasswrod(mEtLoginPassword.getText().toString())) {
                showErrorToast("密码要求6～15位数字、字母、字符");
            } else if (!mEtLoginPassword.getText().toString().equals(mEtLoginPassword2.getText().toString())) {
                showErrorToast("密码不一致");
            } else {
                // Both entries are sent even though they are equal here. The user id comes from
                // the application-wide MyApplication instance.
                mPresenter.passwordSetting(mEtLoginPassword.getText().toString(),mEtLoginPassword2.getText().toString(),MyApplication.myApplication.getMoonIndexData().getUserId());
            }

        }
    }

    /**
     * Enables the button only when neither field is blank according to
     * LanrarioStringUtils.isBlank; rules about the content are left to onClick.
     */
    private void changeLoginBtnStatus() {
        if(!LanrarioStringUtils.isBlank(mEtLoginPassword2.getText().toString())&&!LanrarioStringUtils.isBlank(mEtLoginPassword.getText().toString())){
            mBtnLogin.setEnabled(true);
        }else{
            mBtnLogin.setEnabled(false);
        }
    }

    @Override
    public void onPasswordSettingSuccess() {
        // The toast text follows the mode flag: the change-password wording when a password
        // already existed, the set-password wording otherwise.
        ToastUtils.showToast(this,mIsHasSetPassword?"密码修改成功":"密码设置成功");
        finish();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passwordsetting;
    }


}
