/*
 * Shows a read-only summary of one CheckQualityAssuranceVO record and passes it on to the next
 * claim screens. The record arrives as the "extraobj" extra, and setData copies its fields into
 * the bound views. Submit forwards it to HmsCheckTiresActivity with request code 1001. Only a
 * reply with result 1002 sends it on to TpisActivity with request code 102. Both back paths return
 * ONLINE_CLAIM_REQUEST_CODE as the result code.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.scan.HmsCheckTiresActivity;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;
import com.galvino.movingrescue.presenter.LaunchClaimSheetPresenter;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.ILaunchClaimSheetView;

import gov.lanrario.lunzi.activity.BaseActivity;

public class LaunchClaimSheet1Act extends BaseActivity<LaunchClaimSheetPresenter> implements ILaunchClaimSheetView {
    /**
     * Used as a result code: every back exit from this screen returns it.
     */
    public static final int ONLINE_CLAIM_REQUEST_CODE = 37752;
    @BindView(R.id.iv_carHeadPhoto)
    ImageView mIvCarHeadPhoto;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_skuTitle)
    TextView mTvSkuTitle;
    @BindView(R.id.tv_tyrecode)
    TextView mTvTyrecode;
    @BindView(R.id.tv_barcode)
    TextView mTvBarcode;
    @BindView(R.id.tv_driverName)
    TextView mTvDriverName;
    @BindView(R.id.tv_driverPhone)
    TextView mTvDriverPhone;
    @BindView(R.id.tv_carLicense)
    TextView mTvCarLicense;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    private CheckQualityAssuranceVO mCheckQualityAssuranceVO;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch_claim_sheet;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("发起理赔单");
        mTvSubmit.setOnClickListener(this);
        mPresenter = new LaunchClaimSheetPresenter(this);
        // Required: setData reads every field from it without a null check.
        mCheckQualityAssuranceVO = (CheckQualityAssuranceVO) getIntent().getSerializableExtra("extraobj");
        setData();
    }

    /**
     * Replaces the default back so the result is set before finishing, the same as the title-bar
     * back.
     */
    @Override
    public void onBackPressed() {
        setResult(ONLINE_CLAIM_REQUEST_CODE, new Intent());
        finish();
    }

    private void setData() {
        mTvSn.setText(mCheckQualityAssuranceVO.getSn());
        mTvSkuTitle.setText(mCheckQualityAssuranceVO.getSkuTitle());
        mTvTyrecode.setText(mCheckQualityAssuranceVO.getTyrecode());
        mTvBarcode.setText(mCheckQualityAssuranceVO.getBarcode());
        mTvDriverName.setText(mCheckQualityAssuranceVO.getDriverName());
        mTvDriverPhone.setText(mCheckQualityAssuranceVO.getDriverPhone());
        mTvCarLicense.setText(mCheckQualityAssuranceVO.getCarLicense());
        GlideUtils.loadCircle4ImageDef(this, mCheckQualityAssuranceVO.getCarHeadPhoto(), mIvCarHeadPhoto);
        mTvSubmit.setOnClickListener(this);
    }

    /**
     * super.onClick runs first; only tv_submit is handled here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_submit:
                // Request code 1001 is what onActivityResult checks before continuing.
                IntentUtil.pushExtra(LaunchClaimSheet1Act.this, HmsCheckTiresActivity.class, "extraobj", mCheckQualityAssuranceVO, 1001);
                break;

        }
    }

    @Override
    protected void onClickTitleBarBack() {
        setResult(ONLINE_CLAIM_REQUEST_CODE, new Intent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other reply, such as a cancelled check, leaves this screen as
        // it is. Replies from TpisActivity only reach super.
        if (requestCode == 1001 && resultCode == 1002) {
            IntentUtil.pushExtra(LaunchClaimSheet1Act.this, TpisActivity.class, "extraobj", mCheckQualityAssuranceVO, 102);
        }
    }
}
