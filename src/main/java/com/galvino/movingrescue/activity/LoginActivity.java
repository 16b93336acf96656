/*
 * Runs the login screen, where a user signs in by phone number with an SMS code, with a password
 * or with a fingerprint, after accepting a privacy policy. Each text watcher calls
 * changeLoginBtnStatus to enable the login button, and onClick sends code and login requests
 * through LoginPresenter. The presenter reports back through the ILoginView callbacks, which reset
 * the progress bars and the isLogging guard. The fields mIsTimerOk, mIsLoginWithPassword and
 * isLogging carry the state between watchers, clicks, the countdown and the callbacks, and the
 * has_agreed_policy preference is shared by the checkbox, the policy dialog and onResume.
 */
package com.galvino.movingrescue.activity;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.CommonUserHelper;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.dialog.AppUserPolicyDialog;
import com.galvino.movingrescue.presenter.LoginPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.FingerUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.ILoginView;
import com.obvirel.fancybutton.FancyButton;
import com.obvirel.filplayout.FlipLayout;
import com.obvirel.typertextview.TyperTextView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioDensityUtils;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.FileUtil;
import gov.lanrario.lunzi.util.PhoneUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.StatusBarUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    @BindView(R.id.et_logincode)
    EditText mEtLoginCode;
    @BindView(R.id.et_login_password)
    EditText mEtLoginPassword;
    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.et_login_phone_with_password)
    EditText mEtLoginPhoneWithPassword;
    @BindView(R.id.btn_getcode_login)
    FancyButton mBtnGetCode;
    @BindView(R.id.pb_getcode_login)
    ProgressBar mCodeProgressBar;
    @BindView(R.id.pb_submit_login)
    ProgressBar mSubmitProgressBar;
    @BindView(R.id.btn_login)
    FancyButton mLoginBtn;
    @BindView(R.id.tv_login_call)
    TextView mTvLoginCall;
    @BindView(R.id.tv_login_code)
    TextView mTvLoginCode;
    @BindView(R.id.tv_login_password)
    TextView mTvPasslogin;
    @BindView(R.id.tv_login_agree)
    TextView mTvLoginAgree;
    @BindView(R.id.layout_error)
    LinearLayout mErrorLinearLayout;
    @BindView(R.id.text_error)
    TextView mErrorText;
    @BindView(R.id.fl_service_phone)
    FrameLayout mFlServicePhone;
    @BindView(R.id.fl_login_switch)
    FlipLayout mFlSwitch;
    @BindView(R.id.fl_login_button_switch)
    FlipLayout mFlLoginButtonSwitch;
    @BindView(R.id.ll_login_with_code)
    LinearLayout mLlLoginWithCode;
    @BindView(R.id.ll_login_with_password)
    LinearLayout mLlLoginWithPassword;
    @BindView(R.id.ttv_welcome)
    TyperTextView mTtvWelcome;
    @BindView(R.id.cb_login_agreement)
    CheckBox mtvLoginCheckBoxt;
    @BindView(R.id.tv_login_agreement)
    TextView mtvLoginAgreement;
    @BindView(R.id.tv_login_counter1)
    TextView tvCounter1;
    @BindView(R.id.tv_login_counter2)
    TextView tvCounter2;
    @BindView(R.id.tv_login_button)
    TextView tvLoginSwitch;
    @BindView(R.id.tv_login_finger)
    TextView tvLoginFinger;
    @BindView(R.id.ll_login_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.tv_login_pro)
    TextView mtvLoginProAgreement;
    @BindView(R.id.ll_login_with_finger)
    LinearLayout llLoginWithFinger;

    /**
     * True while no code countdown is running. The phone watcher and the restore step in
     * afterCreate only re-enable the get-code button while it is true, so typing cannot re-enable
     * it during a countdown.
     */
    private boolean mIsTimerOk = true;
    /**
     * Selects which phone and secret fields changeLoginBtnStatus and the login click read: the
     * password fields when true, the SMS-code fields when false.
     */
    private boolean mIsLoginWithPassword = false;
    /**
     * Blocks repeat login taps. It is set when a request is sent and cleared by loginFailed or by
     * switching login mode.
     */
    private boolean isLogging = false;
    private boolean isAgreeProtocol = true;
    /**
     * Makes onResume show the policy dialog at most once for each instance of this activity, even
     * when the screen resumes again while the policy is still unaccepted.
     */
    private boolean mCurrentShowPolicy = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        StatusBarUtils.setDarkStatusBarFont(this);
    }

    /**
     * The presenter must exist before the click handlers and the sendCode step below use
     * mPresenter. The view setup also has to run before the listeners are attached.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        SingleLogUtil.module = "";
        mPresenter = new LoginPresenter(this);
        // Clears the storeagree preference on every launch, and reads the stored policy flag into
        // isAgreeProtocol.
        SpUtil.getInstance().setString("storeagree", "");
        isAgreeProtocol = SpUtil.getInstance().getBool("has_agreed_policy");
        // The agreement checkbox starts unticked whatever the stored flag says. Each later tick or
        // untick overwrites has_agreed_policy, so the checkbox and the policy dialog both write
        // the same key, and the last action wins.
        mtvLoginCheckBoxt.setChecked(false);//默认不勾选隐私协议
        mtvLoginCheckBoxt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtil.getInstance().setBool("has_agreed_policy", isChecked);
            }
        });

        // Restores the last phone number saved at login. mIsTimerOk is still true here, so the
        // get-code button is enabled only if that restored text passes the mobile-number check.
        String number = CommonUserHelper.getInstance().getUserLocalPhone();
        mEtLoginPhone.setText(number);//恢复本地存储的手机号
        if (mIsTimerOk) {//还未获取验证码时
            mBtnGetCode.setEnabled(LanrarioStringUtils.isMobilePhoneNumber(mEtLoginPhone.getText().toString()));
        }

        initView();

        // Shows Constant.PHONE by default. setCustomerServicePhone may later replace the displayed
        // text, but the tel: link in onClick always dials Constant.PHONE.
        mTvLoginCall.setText(Constant.PHONE);

        mTvLoginCall.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        mtvLoginAgreement.setOnClickListener(this);
        mtvLoginProAgreement.setOnClickListener(this);
        mBtnGetCode.setOnClickListener(this);
        mTvPasslogin.setOnClickListener(this);
        mTvLoginCode.setOnClickListener(this);
        tvLoginSwitch.setOnClickListener(this);
        tvLoginFinger.setOnClickListener(this);

        // If FileUtil.redALL returns a non-null string for the sendCode key, that string goes to
        // the presenter's UpError with an empty second argument.
        String mobile = FileUtil.redALL("sendCode", getRxAppCompatActivity());
        if (mobile != null) {
            mPresenter.UpError(mobile, "");
        }
    }

    /**
     * Runs the checks in order. With no fingerprint hardware, or when isHaveHandler is false, a
     * toast explains why and returns. If the finger_print preference is off or touch_id is empty,
     * it returns without any message. Only then does it build the system prompt.
     */
    private void showFingerPrintLogin() {
        if (!FingerUtils.getInstance(getContext()).isHardFinger()) {
            ToastUtils.showToast(getContext(), "您的手机不支持指纹识别");
            return;
        }
        if (!FingerUtils.getInstance(getContext()).isHaveHandler()) {
            ToastUtils.showToast(getContext(), "您还没有录入指纹，请到设置中先录入指纹");
            return;
        }

        if (!SpUtil.getInstance().getBool("finger_print")) {
            return;
        }

        String touchId = SpUtil.getInstance().getString("touch_id");
        if ((touchId == null || touchId.isEmpty())) {
            return;
        }

        // BiometricPrompt only exists from API 28 (P). On older devices the method does nothing
        // after the checks pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Executor executor = getMainExecutor();
            BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(this)
                    .setTitle("指纹识别")
                    .setDescription("请在正确的位置进行指纹识别")
                    .setNegativeButton("取消", executor, (dialogInterface, i) -> {
                        ToastUtils.showToast(this, "您已取消指纹登录");
                        Log.d("Application", "fingerPrint: 您取消了指纹识别");
                    })
                    .build();
            // On success the result is only logged, and the presenter's
            // sendLoginByFingerPrintRequest performs the actual login. Error, failure and help
            // events just show the system-supplied text or a fixed toast, and the prompt handles
            // retries itself.
            BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    ToastUtils.showToast(LoginActivity.this, errString + "");
                    Log.d("Application", "fingerPrint: 指纹识别错误" + errorCode + errString);
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    ToastUtils.showToast(LoginActivity.this, "指纹识别失败");
                    Log.d("Application", "fingerPrint: 指纹识别失败");
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    Log.d("Application", "fingerPrint: 指纹识别成功" + result.toString());
                    mPresenter.sendLoginByFingerPrintRequest();
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    super.onAuthenticationHelp(helpCode, helpString);
                    ToastUtils.showToast(LoginActivity.this, helpString + "");
                    Log.d("Application", "fingerPrint: 指纹识别帮助" + helpCode + helpString);
                }
            };

            // The signal's listener only logs. No other code here holds the signal, so it does not
            // cancel the prompt from outside.
            CancellationSignal signal = new CancellationSignal();
            signal.setOnCancelListener(() -> Log.d("Application", "fingerPrint: 您取消了指纹识别"));

            biometricPrompt.authenticate(signal, executor, authenticationCallback);
        }
    }

    /**
     * Builds two size presets for the phone counters. params is 20×20 dp for the tick drawable
     * shown at exactly 11 characters. params1 is 40×20 dp for the "n/11" text. The fingerprint row
     * replaces the login switch only when PhoneUtils.showFingerPrint is true, the finger_print
     * preference is on, and either phone field equals the saved phone preference.
     */
    private void initView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LanrarioDensityUtils.dp2px(getContext(), 20.0F), LanrarioDensityUtils.dp2px(getContext(), 20.0F));
        params.gravity = Gravity.CENTER;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LanrarioDensityUtils.dp2px(getContext(), 40.0F), LanrarioDensityUtils.dp2px(getContext(), 20.0F));
        params1.gravity = Gravity.CENTER;

        // prePhone and fingerPrint are read once here and captured by the watchers below. Changes
        // to those preferences are not seen until initView runs again.
        String prePhone = SpUtil.getInstance().getString("phone");
        boolean fingerPrint = SpUtil.getInstance().getBool("finger_print");

        if (PhoneUtils.showFingerPrint() &&
                (TextUtils.equals(mEtLoginPhone.getText(), prePhone) ||
                        TextUtils.equals(mEtLoginPhoneWithPassword.getText(), prePhone))
                && fingerPrint) {
            llLoginWithFinger.setVisibility(View.VISIBLE);
            mFlLoginButtonSwitch.setVisibility(View.GONE);
        } else {
            llLoginWithFinger.setVisibility(View.GONE);
            mFlLoginButtonSwitch.setVisibility(View.VISIBLE);
        }

        mEtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters after trimming. For example, "13800" shows "5/11" at 40 dp
                // wide with no background, 11 characters swap to the tick at 20 dp, and
                // whitespace-only text blanks the counter.
                if (s == null || "".equals(s)) {
                    tvCounter1.setText("");
                } else {
                    if (s.toString().trim().length() == 11) {
                        tvCounter1.setBackground(getDrawable(R.drawable.tuihuo_succ));
                        tvCounter1.setText("");
                        tvCounter1.setLayoutParams(params);
                    } else if (s.toString().trim().length() == 0) {
                        tvCounter1.setText("");
                    } else {
                        tvCounter1.setText(s.toString().trim().length() + "/11");
                        tvCounter1.setLayoutParams(params1);
                        tvCounter1.setBackground(null);
                    }
                }

                // The watchers re-decide fingerprint visibility on each edit from the typed phone
                // and the captured flag, without calling PhoneUtils.showFingerPrint again.
                if (TextUtils.equals(s, prePhone) && fingerPrint) {
                    llLoginWithFinger.setVisibility(View.VISIBLE);
                    mFlLoginButtonSwitch.setVisibility(View.GONE);
                } else {
                    llLoginWithFinger.setVisibility(View.GONE);
                    mFlLoginButtonSwitch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Get-code validity is only updated while no countdown runs, so a valid number
                // typed mid-countdown leaves the button disabled until the countdown finishes.
                if (mIsTimerOk) {
                    mBtnGetCode.setEnabled(LanrarioStringUtils.isMobilePhoneNumber(s.toString()));
                }
                changeLoginBtnStatus();
            }
        });

        mEtLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeLoginBtnStatus();
            }
        });

        // Mirrors the code-mode phone watcher for the password-mode phone field and its own
        // counter. It does not touch the get-code button, which belongs to the code mode.
        mEtLoginPhoneWithPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || "".equals(s)) {
                    tvCounter2.setText("");
                } else {
                    if (s.toString().trim().length() == 11) {
                        tvCounter2.setBackground(getDrawable(R.drawable.tuihuo_succ));
                        tvCounter2.setText("");
                        tvCounter2.setLayoutParams(params);
                    } else if (s.toString().trim().length() == 0) {
                        tvCounter2.setText("");
                    } else {
                        tvCounter2.setText(s.toString().trim().length() + "/11");
                        tvCounter2.setLayoutParams(params1);
                        tvCounter2.setBackground(null);
                    }
                }

                if (TextUtils.equals(s, prePhone) && fingerPrint) {
                    llLoginWithFinger.setVisibility(View.VISIBLE);
                    mFlLoginButtonSwitch.setVisibility(View.GONE);
                } else {
                    llLoginWithFinger.setVisibility(View.GONE);
                    mFlLoginButtonSwitch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                changeLoginBtnStatus();
            }
        });

        mEtLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeLoginBtnStatus();
            }
        });

        mFlSwitch.setOnFlipListener(new FlipLayout.OnFlipListener() {

            @Override
            public void onFlipStart(FlipLayout view) {
            }

            @Override
            public void onFlipEnd(FlipLayout view) {
            }
        });

        // Turns the mode links off for the length of the flip animation, so a second toggle cannot
        // start while a flip is still running.
        mFlLoginButtonSwitch.setOnFlipListener(new FlipLayout.OnFlipListener() {

            @Override
            public void onFlipStart(FlipLayout view) {
                mTvPasslogin.setClickable(false);
                mTvLoginCode.setClickable(false);
            }

            @Override
            public void onFlipEnd(FlipLayout view) {
                mTvPasslogin.setClickable(true);
                mTvLoginCode.setClickable(true);
            }
        });
    }

    /**
     * Called by the presenter once a code has been sent. It hides the request spinner and stale
     * errors, then disables the button for the countdown.
     */
    @Override
    public void startCaptchaCountDown(int maxTime) {
        mBtnGetCode.setEnabled(false);
        mCodeProgressBar.setVisibility(View.GONE);
        mErrorLinearLayout.setVisibility(View.GONE);

        // Emits 0..maxTime, the first item at once and then one per second. With maxTime 60 the
        // label runs from "60s" down to "0s" and completes about 60 seconds later. bindToLifecycle
        // ties the subscription to this activity's lifecycle, so the ticks stop when the activity
        // goes away.
        Flowable.intervalRange(0, maxTime + 1, 0, 1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    mBtnGetCode.setText(maxTime - aLong + "s后重发");
                    mIsTimerOk = false;
                })
                .doOnComplete(() -> {
                    // When the countdown ends, the button is re-enabled only if the current
                    // code-mode phone is still a valid mobile number, and the timer flag goes back
                    // to idle.
                    mBtnGetCode.setEnabled(LanrarioStringUtils.isMobilePhoneNumber(mEtLoginPhone.getText().toString()));
                    mBtnGetCode.setText("获取验证码");
                    mIsTimerOk = true;
                })
                .subscribe();
    }

    @Override
    public void startGetCode() {
        mBtnGetCode.setEnabled(false);
    }

    @Override
    public void getCodeFailed() {
        mBtnGetCode.setEnabled(true);
    }

    @Override
    public void setCustomerServicePhone(String phone) {
        mFlServicePhone.setVisibility(View.VISIBLE);
        mTvLoginCall.setText(phone);
    }

    /**
     * Keeps the login button unclickable and isLogging set after a successful login. The submit
     * spinner is left visible.
     */
    @Override
    public void loginSuccess() {
        if (!mIsLoginWithPassword) {
            mBtnGetCode.setEnabled(false);
        }

        mLoginBtn.setClickable(false);
        isLogging = true;
    }

    @Override
    public void fingerLoginFailed() {

    }

    /**
     * Restores the state that the login click changed: button clickable, spinner hidden and guard
     * cleared. In code mode the get-code button is also re-enabled, even if a countdown is still
     * running.
     */
    @Override
    public void loginFailed() {
        if (!mIsLoginWithPassword) {
            mBtnGetCode.setEnabled(true);
        }

        mLoginBtn.setClickable(true);
        mSubmitProgressBar.setVisibility(View.GONE);
        isLogging = false;
    }

    /**
     * Enables login only when the active mode's phone passes the mobile-number check and its
     * secret field is not blank. For example, in code mode a valid number with an empty code field
     * keeps the button disabled.
     */
    private void changeLoginBtnStatus() {
        if (mIsLoginWithPassword) {
            if (!LanrarioStringUtils.isMobilePhoneNumber(mEtLoginPhoneWithPassword.getText().toString()) ||
                    LanrarioStringUtils.isBlank(mEtLoginPassword.getText().toString())) {
                mLoginBtn.setEnabled(false);
            } else {
                mLoginBtn.setEnabled(true);
            }
        } else {
            if (!LanrarioStringUtils.isMobilePhoneNumber(mEtLoginPhone.getText().toString()) ||
                    LanrarioStringUtils.isBlank(mEtLoginCode.getText().toString())) {
                mLoginBtn.setEnabled(false);
            } else {
                mLoginBtn.setEnabled(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Shows the code spinner. startCaptchaCountDown or showErrorToast hides it again when
            // the presenter answers.
            case R.id.btn_getcode_login:
                SingleLogUtil.getInstance().onEvent(this, true, "btn_getcode_login",
                        null, new String[]{"获取验证码", ""});
                mCodeProgressBar.setVisibility(View.VISIBLE);
                mErrorLinearLayout.setVisibility(View.GONE);
                mPresenter.sendCodeRequest(mEtLoginPhone.getText().toString());
                SingleLogUtil.normalButton(this, "pg1585271210", "登录-登录",
                        "bt1585271210", "获取验证码", null);
                break;
            case R.id.btn_login:
                // Both guards return before any request is sent. The checkbox must be ticked for
                // each login, whatever the stored policy flag says, and isLogging stops a second
                // request while one is pending.
                if (!mtvLoginCheckBoxt.isChecked()) {
                    ToastUtils.showToast(this, "请您仔细阅读并同意《隐私权政策》");
                    return;
                }
                if (isLogging) {
                    ToastUtils.showToast(this, "正在登录中，请勿重复点击");
                    return;
                }
                // The phone is saved locally before the request is sent, so afterCreate restores
                // it next time even if the login fails. The presenter receives the EditText itself
                // rather than its text, plus the mode flag.
                if (mIsLoginWithPassword) {//使用密码登录
                    String phone = mEtLoginPhoneWithPassword.getText().toString();
                    CommonUserHelper.getInstance().saveUserLocalPhone(phone);
                    mPresenter.sendLoginRequest(phone, mEtLoginPassword, mIsLoginWithPassword);
                } else { //使用验证码登录
                    String phone = mEtLoginPhone.getText().toString();
                    CommonUserHelper.getInstance().saveUserLocalPhone(phone);
                    mPresenter.sendLoginRequest(phone, mEtLoginCode, mIsLoginWithPassword);
                }
                isLogging = true;
                mSubmitProgressBar.setVisibility(View.VISIBLE);
                gov.lanrario.lunzi.util.Utils.vibrate(this);
                SingleLogUtil.normalButton(this, "pg1585271210", "登录-登录", "bt1585271211", "登录", null);
                break;
            case R.id.tv_login_agreement:
            case R.id.tv_login_pro:
                showUserPolicyDialog();
                SingleLogUtil.normalButton(this, "pg1585271210", "登录-登录",
                        "bt1585271213", "协议", null);
                break;
            // Dials Constant.PHONE with its hyphens removed, so for example "400-1-2" becomes
            // "tel:40012".
            case R.id.tv_login_call:
                SingleLogUtil.getInstance().onEvent(this, true, "tv_login_call",
                        null, new String[]{"首页客服电话", ""});
                Utils.openOhtherSchema(this, "tel:" + Constant.PHONE.replace("-", ""));
                break;
            // Switches to code mode by flipping both the field layout and the button layout, and
            // copies the trimmed phone across. Setting that text fires the phone watcher, which
            // refreshes the counter, the fingerprint row and the login button state. The password
            // is wiped so no secret stays in the hidden form.
            case R.id.tv_login_code:
                mIsLoginWithPassword = false;
                isLogging = false;
                mEtLoginPassword.clearFocus();
                mEtLoginCode.setFocusable(true);
                mEtLoginCode.setFocusableInTouchMode(true);
                mEtLoginCode.requestFocus();
                mFlSwitch.toggleDown();
                mFlLoginButtonSwitch.toggleDown();
                mEtLoginPhone.setText(mEtLoginPhoneWithPassword.getText().toString().trim());
                mEtLoginPassword.getText().clear();
                mErrorLinearLayout.setVisibility(View.GONE);
                ToastUtils.showToast(this, "已切换至验证码登录");
                break;

            // Switches to password mode the same way in the other direction: it flips both
            // layouts, clears the code and copies the phone into the password-mode phone field.
            case R.id.tv_login_password:
                mIsLoginWithPassword = true;
                isLogging = false;
                mEtLoginCode.clearFocus();
                mEtLoginPassword.setFocusable(true);
                mEtLoginPassword.setFocusableInTouchMode(true);
                mEtLoginPassword.requestFocus();
                mFlSwitch.toggleDown();
                mFlLoginButtonSwitch.toggleDown();
                mEtLoginCode.getText().clear();
                mEtLoginPhoneWithPassword.setText(mEtLoginPhone.getText().toString().trim());
                mErrorLinearLayout.setVisibility(View.GONE);
                ToastUtils.showToast(this, "已切换至密码登录");
                SingleLogUtil.normalButton(this, "pg1585271210", "登录-登录",
                        "bt1585271212", "密码登录", null);
                break;

            case R.id.tv_login_finger:
                showFingerPrintLogin();
                SingleLogUtil.normalButton(this, "pg1585271210", "登录-登录",
                        "bt1585271214", "指纹登录", null);
                break;

            // This single text button toggles the mode itself, so its label names the mode it will
            // switch to next. Unlike the two dedicated links, it flips only the field layout and
            // leaves mFlLoginButtonSwitch as it is.
            case R.id.tv_login_button:
                if (!mIsLoginWithPassword) {//验证码登录
                    tvLoginSwitch.setText("验证码登录");
                    mIsLoginWithPassword = true;
                    isLogging = false;
                    mEtLoginCode.clearFocus();
                    mEtLoginPassword.setFocusable(true);
                    mEtLoginPassword.setFocusableInTouchMode(true);
                    mEtLoginPassword.requestFocus();
                    mFlSwitch.toggleDown();
                    mEtLoginCode.getText().clear();
                    mEtLoginPhoneWithPassword.setText(mEtLoginPhone.getText().toString().trim());
                    mErrorLinearLayout.setVisibility(View.GONE);
                    ToastUtils.showToast(this, "已切换至密码登录");
                    SingleLogUtil.normalButton(this, "pg1585271210", "登录-登录",
                            "bt1585271212", "密码登录", null);

                } else { //密码登录
                    tvLoginSwitch.setText("密码登录");
                    mIsLoginWithPassword = false;
                    isLogging = false;
                    mEtLoginPassword.clearFocus();
                    mEtLoginCode.setFocusable(true);
                    mEtLoginCode.setFocusableInTouchMode(true);
                    mEtLoginCode.requestFocus();
                    mFlSwitch.toggleDown();
                    mEtLoginPhone.setText(mEtLoginPhoneWithPassword.getText().toString().trim());
                    mEtLoginPassword.getText().clear();
                    mErrorLinearLayout.setVisibility(View.GONE);
                    ToastUtils.showToast(this, "已切换至验证码登录");
                }
                break;
        }
    }

    @Override
    public void showErrorToast() {
        mCodeProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showErrorToast(String errorMsg) {
        mCodeProgressBar.setVisibility(View.GONE);
        mErrorLinearLayout.setVisibility(View.VISIBLE);
        if (errorMsg != null && errorMsg.contains("CustomInterceptor"))
            errorMsg = "服务异常 请重试";
        mErrorText.setText(errorMsg + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SingleLogUtil.normalPage(this, startTime, "pg1585271210", "登录-登录", null);
    }

    @Override
    public void onStart() {
        super.onStart();
        mTtvWelcome.animateText(getText(R.string.app_welcome));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!SpUtil.getInstance().getBool("has_agreed_policy") && !mCurrentShowPolicy) {
            mCurrentShowPolicy = true;
            showUserPolicyDialog();
        }
    }

    /**
     * Confirming stores true for has_agreed_policy. Dismissing stores false. The login button
     * still checks only the checkbox, so agreeing in the dialog does not tick it.
     */
    private void showUserPolicyDialog() {
        AppUserPolicyDialog appUserPolicyDialog = new AppUserPolicyDialog(LoginActivity.this, new Callback() {
            @Override
            public void onConfirm() {
                SpUtil.getInstance().setBool("has_agreed_policy", true);
                isAgreeProtocol = true;
            }

            @Override
            public void onDismiss() {
                super.onDismiss();
                SpUtil.getInstance().setBool("has_agreed_policy", false);
                isAgreeProtocol = true;
            }
        });
        appUserPolicyDialog.show(getSupportFragmentManager(), "AppUserPolicyDialog");
    }
}
