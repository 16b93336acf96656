/*
 * Shows the account safety screen. It labels the password row by whether a password is already
 * set, hides the change-phone row, and sends each row tap in onViewClicked to its next screen, to
 * a cancel-account dialog or to the app's system details page. State comes from the shared index
 * data on MyApplication.myApplication, which may be null, so each read is guarded. The
 * SafetyCenterPresenter built in afterCreate is handed to the cancel dialog. Each row tap except
 * cancel-account also records a button event for page pg1600394256.
 */
package com.galvino.movingrescue.activity.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ModifyPhoneStep1Act;
import com.galvino.movingrescue.activity.PasswordSettingAct;
import com.galvino.movingrescue.activity.PushSettingAct;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.fragment.dialog.setting.CancelAccountDialogFragment;
import com.galvino.movingrescue.presenter.mine.setting.SafetyCenterPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.mine.setting.SafetyCenterView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioPackageUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class SafetyCenterActivity extends BaseActivity<SafetyCenterPresenter> implements SafetyCenterView {
    @BindView(R.id.rl_modify_phone)
    RelativeLayout rlModifyPhone;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.rl_passsetting)
    RelativeLayout rlPasssetting;
    @BindView(R.id.rl_authority_management)
    RelativeLayout rlAuthorityManagement;
    @BindView(R.id.tv_cancel_account)
    TextView tvCancelAccount;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("安全中心");
        // When the shared index data is null, the label keeps the text it already has in the
        // layout.
        if (null != MyApplication.myApplication.getMoonIndexData()) {
            tvPass.setText(MyApplication.myApplication.getMoonIndexData().isHasSetPassword() ? "修改密码" : "密码设置");
        }
        // Built before any click can happen, since the cancel-account branch hands it to the
        // dialog.
        mPresenter = new SafetyCenterPresenter(this);
        // While the row stays GONE, taps cannot reach its branch in onViewClicked.
        rlModifyPhone.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_center;
    }

    @OnClick({R.id.tv_cancel_account,R.id.rl_modify_phone, R.id.rl_passsetting, R.id.rl_authority_management,R.id.rl_push_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_account:
                // The dialog receives this activity and the presenter, and the tag lets the
                // fragment manager find it later.
                new CancelAccountDialogFragment(this, mPresenter).
                        show(getSupportFragmentManager(), "CancelAccountDialogFragment");
                break;
            case R.id.rl_modify_phone:
                // Only a status of SUCCESS with no audit in submission opens the change-phone
                // flow. Any other state shows the under-review toast. With null index data nothing
                // opens, but the tap is still logged below.
                if (MyApplication.myApplication.getMoonIndexData() != null) {
                    if (MyApplication.myApplication.getMoonIndexData().isSubmitAudit()) {
                        showErrorToast("认证信息审核中   暂时无法修改手机");
                    } else if (AccountAuditStatusEnum.SUCCESS == MyApplication.myApplication.getMoonIndexData().getAuditStatus()) {
                        IntentUtil.starActivity(this, ModifyPhoneStep1Act.class);
                    } else {
                        showErrorToast("认证信息审核中   暂时无法修改手机");
                    }
                }
                SingleLogUtil.normalButton(getContext(),"pg1600394256","我的-安全中心","bt1600394258","修改手机号码",null);
                break;
            case R.id.rl_passsetting:
                if (MyApplication.myApplication.getMoonIndexData() != null) {
                    // Passes isHasSetPassword under the extraobj key, along with -1. With null
                    // index data this tap only logs.
                    IntentUtil.pushExtra(this, PasswordSettingAct.class, "extraobj", MyApplication.myApplication.getMoonIndexData().isHasSetPassword(), -1);
                }
                SingleLogUtil.normalButton(getContext(),"pg1600394256","我的-安全中心","bt1600394259","密码设置",null);
                break;
            case R.id.rl_authority_management:
                // Hands this app's package name to LanrarioPackageUtils to show its installed-app
                // details page.
                LanrarioPackageUtils.startInstalledAppDetails(MyApplication.myApplication.getApplicationContext(), getPackageName());
                SingleLogUtil.normalButton(getContext(),"pg1600394256","我的-安全中心","bt1600394256","系统权限设置",null);
                break;
            case R.id.rl_push_setting:
                // Unlike the password row, this branch always navigates. Null index data sends
                // false.
                IntentUtil.pushExtra(this, PushSettingAct.class, "extraobj", MyApplication.myApplication.getMoonIndexData() != null && MyApplication.myApplication.getMoonIndexData().isHasSetPassword(), -1);
                SingleLogUtil.normalButton(getContext(),"pg1600394256","我的-安全中心","bt1600394261","推送设置",null);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
