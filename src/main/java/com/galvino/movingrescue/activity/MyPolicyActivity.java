/*
 * Shows one policy received as the serializable "policy_data" extra: its text, header image and
 * whether the user has joined. Taps on the button join or quit the plan through the presenter.
 * mStatus holds the join state, and changeStatus redraws the status text, button label and
 * protocol row from it. changeStatus runs at start and after each presenter success callback.
 * Rebate details are requested at start and shown in a dialog on tap, and the protocol link opens
 * a web page built from the protocol id.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.AddOrDeleteStoreParams;
import com.galvino.movingrescue.bean.MyPolicyData;
import com.galvino.movingrescue.bean.MyPolicyRebateDetailData;
import com.galvino.movingrescue.fragment.dialog.PolicyRebateDetailDialogFragment;
import com.galvino.movingrescue.presenter.MyPolicyPresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.view.IMyPolicyView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.List;

public class MyPolicyActivity extends BaseActivity<MyPolicyPresenter> implements IMyPolicyView {

    @BindView(R.id.iv_my_policy_explain)
    TextView ivMyPolicyExplain;
    @BindView(R.id.iv_police_bg)
    ImageView ivPoliceBg;
    @BindView(R.id.tv_my_policy_status)
    TextView tvMyPolicyStatus;
    @BindView(R.id.tv_my_policy_detail)
    TextView tvMyPolicyDetail;
    @BindView(R.id.tv_my_policy_add)
    TextView tvMyPolicyAdd;
    @BindView(R.id.ll_policy_protocol)
    LinearLayout llPolicyProtocol;
    @BindView(R.id.cb_policy_protocol)
    CheckBox cbPolicyProtocol;
    @BindView(R.id.tv_my_policy_protocol)
    TextView tvMyPolicyProtocol;

    private MyPolicyData.ListBean data;
    /**
     * Starts from data.isPolicyPlan() and changes only when the presenter reports a successful
     * join or quit.
     */
    private boolean mStatus;
    /**
     * Null until checkPolicyRebateDetailSuccess runs; the detail dialog gets whatever is held at
     * tap time.
     */
    private List<MyPolicyRebateDetailData> mRebateDetailData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_policy;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new MyPolicyPresenter(this);
        // The extra is required; every later step reads fields from it.
        data = (MyPolicyData.ListBean) getIntent().getSerializableExtra("policy_data");
        if (data.getPolicyName() != null) {
            setTitleBar(data.getPolicyName());
        }
        mStatus = data.isPolicyPlan();
        ivMyPolicyExplain.setText(data.getContent());
        GlideUtils.loadImage(MyPolicyActivity.this, data.getPolicyHeadImg(), ivPoliceBg);
        changeStatus();
        mPresenter.checkPolicyRebateDetail(data.getId());
    }

    /**
     * When not joined, the protocol row appears only if the policy names a protocol, and the
     * checkbox text embeds that name, e.g. "同意《X》".
     */
    private void changeStatus() {
        if (mStatus) {
            tvMyPolicyStatus.setText("您已加入");
            llPolicyProtocol.setVisibility(View.GONE);
            tvMyPolicyAdd.setText("退出计划");
        } else {
            tvMyPolicyStatus.setText("您还未加入");
            llPolicyProtocol.setVisibility(data.getProtocolName() != null ? View.VISIBLE : View.GONE);
            tvMyPolicyAdd.setText("加入计划");
            tvMyPolicyProtocol.setText("同意《" + data.getProtocolName() + "》");
        }
    }

    @Override
    public void addPolicyPlanSuccess() {
        // The state flips only after the server call succeeds, so a failed request leaves the
        // screen unchanged.
        mStatus = true;
        changeStatus();
    }

    @Override
    public void quitPolicyPlanSuccess() {
        mStatus = false;
        changeStatus();
    }

    @Override
    public void checkPolicyRebateDetailSuccess(List<MyPolicyRebateDetailData> data) {
        mRebateDetailData = data;
    }

    @OnClick({R.id.tv_my_policy_add,R.id.tv_my_policy_detail,R.id.tv_my_policy_protocol})
    public void onViewClicked(View view) {
        AddOrDeleteStoreParams params = null;
        switch (view.getId()) {
            case R.id.tv_my_policy_add:
                // Joining requires agreeing to the protocol first, if there is one
                if (!mStatus) {
                    if (data.getProtocolName() != null) {
                        if (!cbPolicyProtocol.isChecked()) {
                            ToastUtils.showToast(this,"请先同意《" + data.getProtocolName() + "》协议");
                            return;
                        }
                    }
                }
                // Join and quit send the same parameters: the current user as store plus the
                // policy's invite and participate group ids.
                params = new AddOrDeleteStoreParams();
                params.setStoreId(Constant.USER_ID);
                params.setInviteStoreGroupId(data.getInviteStoreGroupId());
                params.setParticipateStoreGroupId(data.getParticipateStoreGroupId());
                // mStatus picks the action, so the same button joins when not joined and quits
                // when joined.
                if (mStatus) {
                    mPresenter.quitPolicyPlan(params);
                } else {
                    mPresenter.addPolicyPlan(params);
                }
                break;
            case R.id.tv_my_policy_detail:
                PolicyRebateDetailDialogFragment dialogFragment = new PolicyRebateDetailDialogFragment(this, mRebateDetailData);
                dialogFragment.show(getSupportFragmentManager(), "PolicyRebateDetailDialogFragment");
                break;
            case R.id.tv_my_policy_protocol:
                // Opens the agreement page with the protocol id as the "id" query parameter.
                H5Utils.open(MyPolicyActivity.this, EnvConfig.AGRE_HOST + "?id=" + data.getProtocolId());
                break;
        }
    }
}
