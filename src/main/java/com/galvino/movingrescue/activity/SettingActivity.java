/*
 * Settings screen that shows the app version plus a set of switches and links, hiding rows based
 * on an isRent intent extra, the cached MoonIndexData account status and device fingerprint
 * support. Taps go through onViewClicked, which opens another screen or dialog or hands work to
 * SettingPresenter; the presenter answers through the ISettingView callbacks below, which resync
 * the switches from SpUtil preferences. The fingerprint switch is a two-step flow: showFingerPrint
 * runs a BiometricPrompt, and only on success is the stored flag cleared directly or, when
 * enabling, a touch id requested from the presenter. The fingerPrint field mirrors the saved
 * finger_print preference and is the value the switch falls back to whenever a flow ends without a
 * change.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.mine.setting.InfosDisturbActivity;
import com.galvino.movingrescue.activity.mine.setting.SafetyCenterActivity;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.UpdateData;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.fragment.dialog.AppUpdateFragment;
import com.galvino.movingrescue.fragment.dialog.SignOutDialogFragment;
import com.galvino.movingrescue.fragment.dialog.setting.LicensePlateStartDialog;
import com.galvino.movingrescue.presenter.SettingPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.FingerUtils;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.ISettingView;
import com.qs.moduleshop.ui.activity.MyAddressActivity;
import com.obvirel.switchbutton.SwitchButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.PhoneUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<SettingPresenter> implements ISettingView {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_credit_setting)
    RelativeLayout rlCreditSetting;
    @BindView(R.id.rl_plate_check)
    RelativeLayout rlPlateCheck;
    @BindView(R.id.rl_check_update)
    RelativeLayout rlCheckUpdate;
    @BindView(R.id.rl_about_obvirel)
    RelativeLayout rlAboutObvirel;
    @BindView(R.id.rl_logout)
    RelativeLayout rlLogout;
    @BindView(R.id.rl_address_setting)
    RelativeLayout rlAddressSetting;
    @BindView(R.id.rl_safety_center)
    RelativeLayout rlSafetyCenter;
    @BindView(R.id.rl_platform_agreement)
    RelativeLayout rlPlatformAgreement;
    @BindView(R.id.rl_platform_agreement2)
    RelativeLayout rlPlatformAgreement2;
    @BindView(R.id.rl_user_privacy)
    RelativeLayout rlUserPrivacy;
    @BindView(R.id.rl_user_privasy)
    RelativeLayout rlUserPrivacy2;
    @BindView(R.id.rl_service_disturb)
    RelativeLayout mRlServiceDisturb;
    @BindView(R.id.sb_setting_service_status)
    SwitchButton mSbServiceStatus;
    @BindView(R.id.rl_install_status)
    RelativeLayout mInstallStatus;
    @BindView(R.id.sb_setting_install_status)
    SwitchButton mSbInstallStatus;
    @BindView(R.id.sb_setting_finger_print)
    SwitchButton mSbFingerPrintStatus;
    @BindView(R.id.rl_finger_print)
    RelativeLayout rlFingerPrint;

    /**
     * Account snapshot read once in afterCreate; onMoonIndexSuccess does not store its argument,
     * so row visibility keeps reflecting the state at creation.
     */
    private MoonIndexData mMoonIndexData;
    /**
     * Set from the isRent intent extra; when true the install, credit and address rows are hidden
     * regardless of account data.
     */
    private boolean isRent = false;
    /**
     * Saved fingerprint login state; every biometric outcome resets the switch to this value
     * unless a change is confirmed and saved.
     */
    private boolean fingerPrint = false;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.setting_setting));
        mPresenter = new SettingPresenter(this);
        // Dereferenced below without a null check, so the application must already hold
        // MoonIndexData when this screen opens.
        mMoonIndexData = MyApplication.myApplication.getMoonIndexData();
        Intent intent = getIntent();
        if (intent != null) {
            isRent = getIntent().getBooleanExtra("isRent", false);
        }
        PackageManager pm = getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersion.setText("版本" + pi.versionName);
        // Switches start from locally stored values; onMoonIndexSuccess resyncs them after the
        // presenter refreshes account data.
        mSbServiceStatus.setChecked(SpUtil.getInstance().getBoolean("homeWorkStatus"));
        mSbInstallStatus.setChecked(SpUtil.getInstance().getBoolean("tyre_install_status"));
        fingerPrint = SpUtil.getInstance().getBoolean("finger_print");
        mSbFingerPrintStatus.setChecked(fingerPrint);
        if (isRent) {
            mInstallStatus.setVisibility(View.GONE);
            rlCreditSetting.setVisibility(View.GONE);
            rlAddressSetting.setVisibility(View.GONE);
        } else {
            // Because && binds tighter than ||, this reads (Authorized and STORE) or pick-up-point
            // stock: a non-store account with isPickUpPointStock true still sees the install row.
            if ("Authorized".equals(mMoonIndexData.getTeachStatus()) && UserTypeEnum.STORE == mMoonIndexData.getUserType() || mMoonIndexData.isPickUpPointStock()) {
                mInstallStatus.setVisibility(View.VISIBLE);
            } else {
                mInstallStatus.setVisibility(View.GONE);
            }
        }

        rlFingerPrint.setVisibility(PhoneUtils.showFingerPrint() ? View.VISIBLE : View.GONE);

        // A true result (no status, NOAUTH, INIT or FAIL) hides the agreement and credit rows and
        // keeps the privacy rows; any other status hides the two privacy rows instead.
        if (judgeAuthInformation()) {
            rlPlatformAgreement.setVisibility(View.GONE);
            rlPlatformAgreement2.setVisibility(View.GONE);
            rlCreditSetting.setVisibility(View.GONE);
        } else {
            rlUserPrivacy.setVisibility(View.GONE);
            rlUserPrivacy2.setVisibility(View.GONE);
        }
    }

    /**
     * Single click handler for every listed id; each case opens a screen or dialog or calls the
     * presenter, and most also record the tap through SingleLogUtil under the same page id with a
     * per-button id.
     */
    @OnClick({R.id.rl_credit_setting, R.id.rl_plate_check, R.id.rl_check_update, R.id.rl_about_obvirel,
            R.id.rl_logout, R.id.rl_address_setting, R.id.rl_safety_center,
            R.id.rl_user_privacy, R.id.rl_user_privasy, R.id.rl_service_disturb,
            R.id.sb_setting_service_status, R.id.sb_setting_install_status,
            R.id.rl_platform_agreement, R.id.rl_platform_agreement2, R.id.sb_setting_finger_print
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_setting_finger_print:
                // The switch's own checked state is not read here; showFingerPrint sets it from
                // fingerPrint once the flow ends.
                showFingerPrint();
                break;
            case R.id.rl_credit_setting: //赊账支付设置
                startActivity(new Intent(this, CreditFunctionCloseActivity.class));
                SingleLogUtil.normalButton(getContext(), "pg1594178230", "我的-设置页面", "bt1594178250", "赊账支付", null);
                break;
            case R.id.rl_plate_check: //车牌效验设置
                LicensePlateStartDialog licensePlateStartDialog = new LicensePlateStartDialog(this, mPresenter);
                licensePlateStartDialog.show(getSupportFragmentManager(), "LicensePlateStartDialog");
                break;
            case R.id.rl_check_update: //检查更新
                // The answer arrives in onUpdateSuccess, which shows the update dialog.
                mPresenter.sendUpgradeAPI();
                SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "rl_check_update", null, new String[]{"版本"});
                SingleLogUtil.normalButton(getContext(), "pg1594178230", "我的-设置页面", "bt1594178248", "检查更新", null);
                break;
            case R.id.rl_about_obvirel: //关于我们
                H5Utils.open(this, "http://www.vendor.example");
                SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "rl_about_obvirel", null, new String[]{"关于示例公司"});
                SingleLogUtil.normalButton(getContext(), "pg1594178230", "我的-设置页面", "bt1594178247", "关于示例公司", null);
                break;
            case R.id.rl_logout: //登出
                // Sign-out itself is left to the dialog, which is handed the presenter.
                SignOutDialogFragment signOutDialogFragment = new SignOutDialogFragment(this, mPresenter);
                signOutDialogFragment.show(getSupportFragmentManager(), "SignOutDialogFragment");
                SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "rl_logout", null, new String[]{"登出"});
                SingleLogUtil.normalButton(getContext(), "pg1594178230", "我的-设置页面", "bt1594178249", "退出登录", null);
                break;
            case R.id.rl_safety_center: //安全中心
                IntentUtil.starActivity(this, SafetyCenterActivity.class);
                SingleLogUtil.normalButton(getContext(), "pg1594178230", "我的-设置页面", "bt1594178251", "安全中心", null);
                break;
            case R.id.rl_address_setting: //地址管理
                IntentUtil.starActivity(this, MyAddressActivity.class);
                SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "rl_address_setting", null, new String[]{"收获地址"});
                SingleLogUtil.normalButton(getContext(), "pg1594178230", "我的-设置页面", "bt1594178245", "收货地址设置", null);
                break;
            case R.id.rl_platform_agreement: //平台协议
                // Both agreement rows open AgreementActivity and differ only in the extraobj
                // string, 0 here and 1 below.
                IntentUtil.startExtraActivity(this, AgreementActivity.class, "extraobj", "0");
                SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "rl_platform_agreement", null, new String[]{"平台协议"});
                SingleLogUtil.normalButton(getContext(), "pg1594178230", "我的-设置页面", "bt1595498729", "平台协议", null);
                break;
            case R.id.rl_platform_agreement2: //平台规则
                IntentUtil.startExtraActivity(this, AgreementActivity.class, "extraobj", "1");
                SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "rl_platform_agreement2", null, new String[]{"平台规则"});
                SingleLogUtil.normalButton(getContext(), "pg1594178230", "我的-设置页面", "bt1595498728", "平台规则", null);
                break;
            // Both privacy ids fall through to the same page, matching the pair shown or hidden
            // together in afterCreate.
            case R.id.rl_user_privacy: //用户隐私
            case R.id.rl_user_privasy: //用户隐私
                H5Utils.open(this, "https://portal.vendor.example/agreement?id=7");
                break;
            case R.id.rl_service_disturb:
                IntentUtil.starActivity(this, InfosDisturbActivity.class);
                SingleLogUtil.normalButton(getContext(), "pg1594178230", "我的-设置页面", "bt1594178242", "服务短信免打扰", null);
                break;
            case R.id.sb_setting_service_status:
                // isChecked is read after the tap, so the newly requested state is sent; on
                // failure updateWorkStatusFailed restores the stored value.
                mPresenter.updateWorkStatus(mSbServiceStatus.isChecked());
                SingleLogUtil.normalButton(getContext(), "pg1594178230", "我的-设置页面", "bt1594178240", "服务接单状态", null);
                break;
            case R.id.sb_setting_install_status:
                // Same pattern as the service switch; updateTyreInstallWorkStatusFailed reverts it
                // from tyre_install_status.
                mPresenter.updateTyreInstallWorkStatus(mSbInstallStatus.isChecked());
                SingleLogUtil.normalButton(getContext(), "pg1594178230", "我的-设置页面", "bt1594178241", "轮胎安装接单状态", null);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page visit using startTime, which is inherited from BaseActivity.
        SingleLogUtil.normalPage(getContext(), startTime, "pg1594178230", "我的-设置页面", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes account data on every return to the screen; the result lands in
        // onMoonIndexSuccess, which resyncs the two status switches.
        mPresenter.sendMoonIndex();
    }

    @Override
    public void onUpdateSuccess(UpdateData data) {
        // A null result shows nothing, so the check-update tap then has no visible effect.
        if (data != null) {
            // isForce is passed to the dialog; its onForce callback closes this activity rather
            // than leaving the settings screen open.
            AppUpdateFragment appUpdateFragment = new AppUpdateFragment(this, data.getDescription(), "取消", "升级", data.isForce(), data.getDownUrl(), new Callback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                }

                @Override
                public void onForce() {
                    super.onForce();
                    SettingActivity.this.finish();
                }
            });
            appUpdateFragment.show(getSupportFragmentManager(), "AppUpdateFragment");
        }
    }

    @Override
    public void onMoonIndexSuccess(MoonIndexData moonIndexData) {
        // Only the switches are refreshed from preferences; the moonIndexData argument itself is
        // not used.
        mSbServiceStatus.setChecked(SpUtil.getInstance().getBool("homeWorkStatus"));
        mSbInstallStatus.setChecked(SpUtil.getInstance().getBool("tyre_install_status"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void updateWorkStatusSuccess(boolean isWork) {
        // A successful change re-fetches account data and posts a service-status event on the
        // default EventBus for other subscribers.
        mPresenter.sendMoonIndex();
        EventBus.getDefault().post(new Event.changeServiceStatus(true));
    }

    @Override
    public void updateWorkStatusFailed() {
        // Failure reverts the switch to the value still stored under homeWorkStatus.
        mSbServiceStatus.setChecked(SpUtil.getInstance().getBool("homeWorkStatus"));
    }

    @Override
    public void updateTyreInstallWorkStatusFailed() {
        // Failure reverts the install switch to the stored tyre_install_status value.
        mSbInstallStatus.setChecked(SpUtil.getInstance().getBool("tyre_install_status"));
    }

    @Override
    public void getTouchIdSuccess(String touchId) {
        // In this file getTouchId is requested only from the enabling branch, so fingerPrint flips
        // from false to true here and is saved with the new touch id.
        SpUtil.getInstance().setString("touch_id", touchId);
        fingerPrint = !fingerPrint;
        SpUtil.getInstance().setBool("finger_print", fingerPrint);
        mSbFingerPrintStatus.setChecked(fingerPrint);
        ToastUtils.showToast(SettingActivity.this, "指纹登录设置成功");
    }

    @Override
    public void getTouchIdFailed() {
        ToastUtils.showToast(SettingActivity.this, "指纹登录设置失败");
        // Any failure leaves fingerprint login off and saves that state together with the switch.
        fingerPrint = false;
        SpUtil.getInstance().setBool("finger_print", fingerPrint);
        mSbFingerPrintStatus.setChecked(fingerPrint);
    }

    /**
     * Gates enabling on sensor hardware and enrolled fingerprints, then runs the system
     * BiometricPrompt; disabling skips both checks because fingerPrint is already true. Example:
     * with fingerPrint false and no sensor, the first check resets the switch, clears touch_id and
     * saves false, and no prompt is shown.
     */
    void showFingerPrint() {

        if (!fingerPrint && !FingerUtils.getInstance(getContext()).isHardFinger()) {
            ToastUtils.showToast(getContext(), "您的手机不支持指纹识别");
            mSbFingerPrintStatus.setChecked(false);
            SpUtil.getInstance().setString("touch_id", "");
            SpUtil.getInstance().setBool("finger_print", fingerPrint);
            return;
        }

        if (!fingerPrint && !FingerUtils.getInstance(getContext()).isHaveHandler()) {
            ToastUtils.showToast(getContext(), "您还没有录入指纹，请到设置中先录入指纹");
            mSbFingerPrintStatus.setChecked(false);
            SpUtil.getInstance().setString("touch_id", "");
            SpUtil.getInstance().setBool("finger_print", fingerPrint);
            return;
        }

        //指纹认证提示弹窗
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        // Callbacks run on the main executor so they can update the switch and show toasts
        // directly.
        Executor mainExecutor = getMainExecutor();
        BiometricPrompt mBiometricPrompt = new BiometricPrompt.Builder(this)
                .setTitle("指纹验证")//标题
                .setDescription("请在正确的位置进行指纹识别")//介绍信息
                .setNegativeButton("取消", mainExecutor, (dialog, which) -> {
                    ToastUtils.showToast(SettingActivity.this, "您取消了指纹识别");
                    Log.d("Application", "fingerPrint: 您取消了指纹识别");
                    mSbFingerPrintStatus.setChecked(fingerPrint);
                })
                .build();

        //指纹回调
        BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Error, failure and help callbacks only reset the switch to fingerPrint and save
                // nothing; only onAuthenticationSucceeded changes state.
                super.onAuthenticationError(errorCode, errString);
                ToastUtils.showToast(SettingActivity.this, errString + "");
                Log.d("Application", "fingerPrint: 指纹识别错误" + errorCode + errString);
                mSbFingerPrintStatus.setChecked(fingerPrint);
            }

            @Override
            public void onAuthenticationFailed() {
                // The platform calls this for each unrecognised finger while the prompt stays
                // open, so it can fire several times in one attempt.
                super.onAuthenticationFailed();
                ToastUtils.showToast(SettingActivity.this, "指纹识别失败");
                Log.d("Application", "fingerPrint: 指纹识别失败");
                mSbFingerPrintStatus.setChecked(fingerPrint);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Log.d("Application", "fingerPrint: 指纹识别成功" + result.toString());
                // Disabling completes locally by clearing touch_id and flipping true to false;
                // enabling instead waits for the presenter, whose answer arrives in
                // getTouchIdSuccess or getTouchIdFailed.
                if (fingerPrint) {
                    SpUtil.getInstance().setString("touch_id", "");
                    fingerPrint = !fingerPrint;
                    SpUtil.getInstance().setBool("finger_print", fingerPrint);
                    mSbFingerPrintStatus.setChecked(fingerPrint);
                } else {
                    mPresenter.getTouchId();
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                super.onAuthenticationHelp(helpCode, helpString);
                ToastUtils.showToast(SettingActivity.this, helpString + "");
                Log.d("Application", "fingerPrint: 指纹识别帮助" + helpCode + helpString);
                mSbFingerPrintStatus.setChecked(fingerPrint);
            }
        };

        //指纹识别取消回调
        CancellationSignal cancellationSignal = new CancellationSignal();
        // The listener only logs; the signal is not kept elsewhere, so the prompt ends through its
        // own cancel button or callbacks.
        cancellationSignal.setOnCancelListener(() -> {
            Log.d("Application", "fingerPrint: 您取消了指纹识别");
        });

        // authenticate returns at once; results arrive later through callback on mainExecutor.
        mBiometricPrompt.authenticate(cancellationSignal, mainExecutor, callback);
    }

    /**
     * 未认证、审核中或认证失败时返回 true
     */
    private boolean judgeAuthInformation() {
        // A null status counts the same as NOAUTH; any non-null status other than NOAUTH, INIT and
        // FAIL yields false.
        if (mMoonIndexData.getAuditStatus() == null || mMoonIndexData.getAuditStatus() == AccountAuditStatusEnum.NOAUTH) {
            return true;
        } else if (AccountAuditStatusEnum.INIT == mMoonIndexData.getAuditStatus()) {
            return true;
        } else if (AccountAuditStatusEnum.FAIL == mMoonIndexData.getAuditStatus()) {
            return true;
        } else {
            return false;
        }
    }
}
