/*
 * Runs the launch sequence. afterCreate hides the policy panel and the server fields, creates the
 * GuidePresenter and asks it for the settings while a loading message shows. The presenter answers
 * through IGuideView: onSettingRequestFinish shows the policy or goes straight to initView, while
 * onSettingRequestFaile leaves an error message on screen. initView and goOperation end in
 * mPresenter.checkToken, and a failed check lands in onCheckTokenFaile, which opens login. The
 * server switch lets onServerConfirm save a new address and port, then rerun the settings request
 * from the start.
 */
package com.galvino.movingrescue.activity.start;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.iflytek.cloud.SpeechUtility;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.LoginActivity;
import com.galvino.movingrescue.bean.PrivacyProtocolVO;
import com.galvino.movingrescue.presenter.GuidePresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IGuideView;
import com.umeng.message.PushAgent;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.Utils;

import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Launcher. Loads the app settings from the server, shows the privacy policy until it is agreed
 * (pref "has_agreed_policy"), then checks the stored token and opens login or the main screen, as
 * TestGuideActivity does. The switch at the bottom opens the server address and port fields;
 * confirming them points every host at that server (ChoiceAddressActivity) and starts again.
 * Views are bound by ProdStartActivity_ViewBinding.
 */
public class ProdStartActivity extends BaseActivity<GuidePresenter> implements IGuideView {

    /**
     * Package-private so the binder in this package can assign the views before afterCreate reads
     * them.
     */
    ImageView mGuideImageView;
    ConstraintLayout mPolicyConstraintLayout;
    WebView mWebView;
    LinearLayout mLoadingLinearLayout;
    TextView mLoadingTextView;
    ProgressBar mLoadingProgressBar;
    TextView agree;
    TextView disagree;
    Switch aSwitch;
    EditText addressEditText;
    EditText portEditText;
    LinearLayout navSelectLinearLayout;
    TextView navSelectTextView;

    /**
     * Link from the "agreejump" extra; it stays null when the extra is absent and is passed to
     * checkToken either way.
     */
    private String mBjUrl;

    @Override
    public void beforeCreate(Bundle savedInstanceState) {
        // requestWindowFeature has effect only before content is set, which is why this sits in
        // the pre-layout hook.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prod_start;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        LogUtils.d("ProdStartActivity afterCreate");
        // Shakes the guide image vertically; see shakeAnimation for the range and timing.
        mGuideImageView.setAnimation(shakeAnimation(2));
        mPolicyConstraintLayout.setVisibility(View.GONE);
        // A plain WebViewClient makes policy links open inside this WebView rather than in an
        // external browser.
        mWebView.setWebViewClient(new WebViewClient());
        agree.setOnClickListener(v -> onPolicyAgree());
        disagree.setOnClickListener(v -> finish());

        navSelectLinearLayout.setVisibility(View.GONE);
        aSwitch.setChecked(false);
        // Turning the switch on fills the fields from the saved values; turning it off only hides
        // them.
        aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> showServerSelect(isChecked));
        navSelectTextView.setOnClickListener(v -> onServerConfirm());

        // Assigned before requestSettings, which calls it at once.
        mPresenter = new GuidePresenter(this);
        requestSettings();
    }

    private void requestSettings() {
        showLoading("正在连接服务器…");
        mPresenter.sendSettingAll();
    }

    private void showLoading(String text) {
        mLoadingLinearLayout.setVisibility(View.VISIBLE);
        mLoadingProgressBar.setVisibility(View.VISIBLE);
        mLoadingTextView.setText(text);
    }

    @Override
    public void onSettingRequestFinish() {
        // Runs after every successful settings load, including reruns after a server change.
        PushAgent.getInstance(this).onAppStart();
        if (SpUtil.getInstance().getBool("has_agreed_policy")) {
            initView();
        } else {
            showPolicy();
        }
    }

    @Override
    public void onSettingRequestFaile(int type, Throwable e) {
        // The screen stays; the server switch lets the user point at another server.
        mLoadingProgressBar.setVisibility(View.GONE);
        mLoadingTextView.setText("无法连接服务器，请检查服务器地址和端口");
    }

    /**
     * Shows the privacy policy from the settings in the web view, or the policy notice when the
     * settings name no web page.
     */
    private void showPolicy() {
        mLoadingLinearLayout.setVisibility(View.GONE);
        mPolicyConstraintLayout.setVisibility(View.VISIBLE);
        PrivacyProtocolVO privacyProtocolVO = Constant.privacyProtocolVO;
        // The web page is loaded only when a URL exists and is not a PDF; otherwise the local
        // notice is shown.
        if (privacyProtocolVO != null && !TextUtils.isEmpty(privacyProtocolVO.getUrl()) && !privacyProtocolVO.isPdf()) {
            mWebView.loadUrl(privacyProtocolVO.getUrl());
        } else {
            // htmlEncode escapes the string resource so its characters show as text in the
            // generated page.
            String html = "<html><body><p>" + TextUtils.htmlEncode(getString(R.string.policy_title2)) + "</p></body></html>";
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    private void onPolicyAgree() {
        // Stored before initView, so onSettingRequestFinish skips the policy on later launches.
        SpUtil.getInstance().setBool("has_agreed_policy", true);
        mPolicyConstraintLayout.setVisibility(View.GONE);
        showLoading("正在加载…");
        initView();
    }

    private void showServerSelect(boolean show) {
        if (show) {
            // The fields are refilled each time the switch is turned on, replacing any unsaved
            // edits.
            addressEditText.setText(SpUtil.getInstance().getString(ChoiceAddressActivity.SERVER_ADDRESS, ChoiceAddressActivity.DEFAULT_ADDRESS));
            portEditText.setText(String.valueOf(SpUtil.getInstance().getInt(ChoiceAddressActivity.SERVER_PORT, ChoiceAddressActivity.DEFAULT_PORT)));
        }
        navSelectLinearLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Saves the server typed in, points the environment at it and runs the start flow again.
     */
    private void onServerConfirm() {
        String address = addressEditText.getText().toString().trim();
        int port;
        try {
            // Non-numeric or empty input becomes -1, so the range check below rejects it with the
            // same toast. "8089" passes, while "80a" and "70000" are rejected.
            port = Integer.parseInt(portEditText.getText().toString().trim());
        } catch (NumberFormatException e) {
            port = -1;
        }
        if (TextUtils.isEmpty(address) || port < 1 || port > 65535) {
            ToastUtils.showShort("请输入正确的服务器地址和端口");
            return;
        }
        SpUtil.getInstance().setString(ChoiceAddressActivity.SERVER_ADDRESS, address);
        SpUtil.getInstance().setInt(ChoiceAddressActivity.SERVER_PORT, port);
        // env defaults to 3 when none is saved; setEnvStr maps every number to the same saved
        // server and only stores the number.
        ChoiceAddressActivity.setEnvStr(SpUtil.getInstance().getInt("env", 3));
        // Unchecking runs showServerSelect(false) through the listener and hides the fields.
        aSwitch.setChecked(false);
        // The policy panel is hidden so the rerun starts from the loading message;
        // onSettingRequestFinish shows it again if it is not yet agreed.
        mPolicyConstraintLayout.setVisibility(View.GONE);
        requestSettings();
    }

    /**
     * 看参数是否存在进行初始化操作
     */
    private void initView() {
        // The module is cleared before goOperation saves the parent URL with it.
        SingleLogUtil.module = "";
        // A launcher that is not the root of its task closes without touching the token.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        if (getIntent().hasExtra("agreejump")) {
            mBjUrl = getIntent().getStringExtra("agreejump");
        }
        goOperation();
    }

    /**
     * 触发功能事件
     */
    private void goOperation() {
        SingleLogUtil.getInstance().saveParentUrl("", SingleLogUtil.module);
        mPresenter.sendDataNewLogs();
        // 科大讯飞语音能力初始化
        SpeechUtility.createUtility(ProdStartActivity.this, "appid=YOUR_IFLYTEK_APP_ID");
        mPresenter.checkToken(mBjUrl);
        // 获取设备信息
        Utils.phoneImei(this);
    }

    @Override
    public void onCheckTokenFaile(int type, Throwable e) {
        // Types 1 and 2 show a toast and wait 1000 ms so it can be read; any other type opens
        // login at once.
        String tip;
        long delayMillis = 0L;
        // For type 1 the toast depends on the error: an HTTP 401, any other HTTP code, an unknown
        // host, any other throwable, and null each give their own message. For example, an
        // HttpException with code 500 gives the 2013 message.
        switch (type) {
            case 1:
                delayMillis = 1000L;
                if (e instanceof HttpException) {
                    if (((HttpException) e).code() == 401) {
                        tip = " 登录失效 请重新登录";
                    } else {
                        tip = " 请重新登录（2013）";
                    }
                } else if (e instanceof UnknownHostException) {
                    tip = "无法访问网络（2008）";
                } else if (e != null) {
                    tip = "服务异常 请重新登录（2009）";
                } else {
                    tip = "服务异常 请重新登录（2007）";
                }
                ToastUtils.showShort(tip);
                break;
            case 2:
                tip = "登录失效 请重新登录（2011）";
                delayMillis = 1000L;
                ToastUtils.showShort(tip);
                break;
        }

        // Posted even with a zero delay, so login opens only after this callback returns.
        mHandler.postDelayed(() -> {
            IntentUtil.starActivity(ProdStartActivity.this, LoginActivity.class);
            finish();
        }, delayMillis);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The log module is cleared on destroy as well as at the start of initView.
        SingleLogUtil.module = "";
    }

    /**
     * 抖动效果，参数：次数
     */
    private Animation shakeAnimation(int counts) {
        // Moves between -10 and +10 px vertically. CycleInterpolator(counts) repeats the swing
        // counts times within the 1000 ms, so shakeAnimation(2) gives two swings.
        Animation translateAnimation = new TranslateAnimation(0, 0, -10, 10);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
