/*
 * Shows the result screen after a claim sheet is submitted. It displays the server's message,
 * closes the first claim-form screen if it is still open, and offers a Done action that moves on
 * to the claim detail. The hardware back key does nothing here.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.AddClaimsResultVO;
import com.galvino.movingrescue.presenter.ClaimSheetSubmitPresenter;
import com.galvino.movingrescue.view.IClaimSheetSubmitSuccessView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.AppManager;

public class ClaimSheetSubmitSuccessAct extends BaseActivity<ClaimSheetSubmitPresenter> implements IClaimSheetSubmitSuccessView {

    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    private AddClaimsResultVO mAddClaimsResultVO;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim_sheet_submit_success;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("理赔单提交成功");
        // The result arrives as a serialized extra under "extraobj". If it is absent, or its
        // message is null, the layout's own text stays in place.
        mAddClaimsResultVO = (AddClaimsResultVO) getIntent().getSerializableExtra("extraobj");
        if (mAddClaimsResultVO != null && mAddClaimsResultVO.getMsg() != null) {
            mTvMsg.setText(mAddClaimsResultVO.getMsg());
        }
        // Closing the form screen here means that finishing this screen later will not land the
        // user back on the submitted form.
        if (AppManager.getAppManager().isHasClass(LaunchClaimSheet1Act.class)) {
            AppManager.getAppManager().finishActivity(LaunchClaimSheet1Act.class);
        }
        // Done opens the claim detail using the result's id only when a result was received. It
        // then finishes this screen in both cases.
        setRightTitle("完成", (v) -> {
            if (mAddClaimsResultVO != null) {
                Intent intent = new Intent(this, OnLineClaimDetailActivity.class);
                intent.putExtra("claim_id", mAddClaimsResultVO.getId());
                startActivity(intent);
            }
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // 提交理赔单成功后，禁止点击手机返回键返回上一级页面
    }
}
