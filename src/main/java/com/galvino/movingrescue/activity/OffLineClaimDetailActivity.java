/*
 * Shows one claim's detail from a ClaimInfoData object: a status header, claim number, applicant,
 * remark, first check picture and start time. afterCreate creates the presenter and, only when the
 * intent's "flag" extra is 1, adds a right-title action that builds a query URL from the loaded
 * claim and opens it through H5Utils. onResume asks the presenter for the claim named by the
 * "claim_id" extra. getClaimDetailSuccessful stores the result in mClaimInfoData, which the title
 * action and the warranty click both read later. A "SUCCESS" result in commitTrackSuccessful loads
 * the claim again with the same stored id.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ClaimInfoData;
import com.galvino.movingrescue.fragment.dialog.GuaranteeInformationDialogFragment;
import com.galvino.movingrescue.presenter.OffLineClaimDetailPresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.view.IOffLineClaimDetailView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.List;

public class OffLineClaimDetailActivity extends BaseActivity<OffLineClaimDetailPresenter> implements
        IOffLineClaimDetailView {

    /**
     * ButterKnife binds these fields to views in the layout returned by getLayoutId, so each id
     * must exist in activity_off_line_claim_detail.
     */
    @BindView(R.id.tv_top_status)
    TextView mTvTopStatus;
    @BindView(R.id.tv_top_status_tip)
    TextView mTvTopStatusTip;
    @BindView(R.id.tv_top_hint)
    TextView mTvTopHint;
    @BindView(R.id.tv_top_bc)
    TextView mTvTopBc;
    @BindView(R.id.tv_claim_detail_number)
    TextView mTvClaimDetailNumber;


    @BindView(R.id.tv_claim_detail_receiver)
    TextView mTvClaimDetailReceiver;

    @BindView(R.id.iv_addInfoTyrenoPicture)
    ImageView mIvAddInfoTyrenoPicture;

    @BindView(R.id.tv_claim_detail_time)
    TextView mTvClaimDetailTime;



    @BindView(R.id.ll_claim_detail_remark)
    LinearLayout mLlClaimDetailRemark;

    @BindView(R.id.tv_claim_detail_remark)
    TextView mTvClaimDetailRemark;

    @BindView(R.id.lv_claim_detail_flaw)
    MyListView mLvClaimDetailFlaw;

    //crown part..
    @BindView(R.id.ll_claim_detail_crown)
    LinearLayout mLlClaimDetailCrown;


    // shoulder part..
    @BindView(R.id.ll_claim_detail_shoulder)
    LinearLayout mLlClaimDetailShoulder;

    //audio part..
    @BindView(R.id.fl_claim_detail_audio)
    FrameLayout mFlClaimDetailAudio;
    @BindView(R.id.iv_claim_detail_audio_play)
    ImageView mIvClaimDetailAudioPlay;
    @BindView(R.id.tv_claim_detail_audio_length)
    TextView mTvClaimDetailAudioLength;
    @BindView(R.id.ll_claim_detail_audio)
    LinearLayout mLlClaimDetailAudio;


    //supplementary part..
    @BindView(R.id.ll_claim_detail_supplementary)
    LinearLayout mLlClaimDetailSupplementary;
    @BindView(R.id.tv_claim_detail_store)
    TextView mTvClaimDetailStore;
    @BindView(R.id.tv_claim_detail_contact)
    TextView mTvClaimDetailContact;
    @BindView(R.id.tv_claim_detail_address)
    TextView mTvClaimDetailAddress;

    @BindView(R.id.ll_claim_detail_supplementary_number)
    LinearLayout mLlClaimDetailSupplementaryNumber;
    @BindView(R.id.iv_claim_detail_supplementary_number)
    ImageView mIvClaimDetailSupplementaryNumber;
    @BindView(R.id.iv_claim_detail_supplementary_number_play)
    ImageView mIvClaimDetailSupplementaryNumberPlay;

    @BindView(R.id.ll_claim_detail_supplementary_defects)
    LinearLayout mLlClaimDetailSupplementaryDefects;

    @BindView(R.id.rl_claim_detail_defects0)
    RelativeLayout mRlClaimDetailDefects0;
    @BindView(R.id.iv_claim_detail_supplementary_defects0)
    ImageView mIvClaimDetailSupplementaryDefects0;
    @BindView(R.id.iv_claim_detail_supplementary_defects0_play)
    ImageView mIvClaimDetailSupplementaryDefects0Play;

    @BindView(R.id.rl_claim_detail_defects1)
    RelativeLayout mRlClaimDetailDefects1;
    @BindView(R.id.iv_claim_detail_supplementary_defects1)
    ImageView mIvClaimDetailSupplementaryDefects1;
    @BindView(R.id.iv_claim_detail_supplementary_defects1_play)
    ImageView mIvClaimDetailSupplementaryDefects1Play;

    @BindView(R.id.rl_claim_detail_defects2)
    RelativeLayout mRlClaimDetailDefects2;
    @BindView(R.id.iv_claim_detail_supplementary_defects2)
    ImageView mIvClaimDetailSupplementaryDefects2;
    @BindView(R.id.iv_claim_detail_supplementary_defects2_play)
    ImageView mIvClaimDetailSupplementaryDefects2Play;


    @BindView(R.id.ll_claim_detail_supplementary_shoulder)
    LinearLayout mLlClaimDetailSupplementaryShoulder;
    @BindView(R.id.iv_claim_detail_supplementary_shoulder)
    ImageView mIvClaimDetailSupplementaryShoulder;
    @BindView(R.id.iv_claim_detail_supplementary_shoulder_play)
    ImageView mIvClaimDetailSupplementaryShoulderPlay;


    @BindView(R.id.ll_claim_detail_supplementary_crown)
    LinearLayout mLlClaimDetailSupplementaryCrown;
    @BindView(R.id.iv_claim_detail_supplementary_crown)
    ImageView mIvClaimDetailSupplementaryCrown;
    @BindView(R.id.iv_claim_detail_supplementary_crown_play)
    ImageView mIvClaimDetailSupplementaryCrownPlay;

    @BindView(R.id.ll_claim_detail_supplementary_remark)
    LinearLayout mLlClaimDetailSupplementaryRemark;
    @BindView(R.id.tv_claim_detail_supplementary_remark)
    TextView mTvClaimDetailSupplementaryRemark;

    @BindView(R.id.ll_claim_detail_check_warranty)
    LinearLayout mLlClaimDetailCheckWarranty;


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("理赔单");
        // The presenter is created here; onResume and commitTrackSuccessful call it without a null
        // check, so it must be set before either runs.
        mPresenter = new OffLineClaimDetailPresenter(this);
        // Clicks on the warranty row go to onClick below, which does nothing until a claim has
        // loaded.
        mLlClaimDetailCheckWarranty.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The default of 0 means callers that do not pass flag=1 get no right-title action at
            // all.
            int flag = intent.getIntExtra("flag", 0);
            if (flag == 1) {
                setRightTitle("病疵介绍", view -> {
                    String url = Constant.defectH5Url;
                    // mClaimInfoData is read when the action is clicked, not when it is set up, so
                    // a tap before the detail arrives opens the bare Constant.defectH5Url.
                    if (mClaimInfoData != null) {
                        List<ClaimInfoData.ClaimsDefectsBean> claimsDefects = mClaimInfoData.getClaimsDefects();
                        String auditStatus = mClaimInfoData.getAuditStatus();
                        boolean isBaoYiBao = true;
                        // threeGuarantees is false for a null, rejected or auditing status and
                        // true for any other status, such as CLAIMS_APPROVED.
                        if (auditStatus == null || auditStatus.equals("CLAIMS_REJECTED")
                                || auditStatus.equals("CLAIMS_AUDITING")) {
                            isBaoYiBao = false;
                        }
                        //主病病状
                        if (claimsDefects != null && claimsDefects.size() > 0) {
                            // Only the first defect is used. For example, an approved claim whose
                            // first defect has name A and position B, with tire types C, gives
                            // defectH5Url?defectName=A&threeGuarantees=true&defectsPosition=B&tireTypes=C.
                            ClaimInfoData.ClaimsDefectsBean defectsBean = claimsDefects.get(0);
                            if (defectsBean != null) {
                                url = Constant.defectH5Url + "?defectName=" + defectsBean.getName() +
                                        "&threeGuarantees=" + isBaoYiBao + "&defectsPosition=" + defectsBean.getDefectsPosition()
                                        + "&tireTypes=" + mClaimInfoData.getTireTypes();
                            }
                        } else {
                            // With no defect beans, the defect name falls back to the first
                            // comma-separated entry of the factory-confirmed description (for
                            // "A,B" that is A). The position then comes from the claim itself
                            // rather than from a defect bean.
                            String factoryConfirmDefectsDesc = mClaimInfoData.getFactoryConfirmDefectsDesc();
                            if (factoryConfirmDefectsDesc != null) {
                                String[] split = factoryConfirmDefectsDesc.split(",");
                                if (split.length > 0) {
                                    url = Constant.defectH5Url + "?defectName=" + split[0] +
                                            "&threeGuarantees=" + isBaoYiBao + "&defectsPosition=" + mClaimInfoData
                                            .getDefectsPosition() + "&tireTypes="
                                            + mClaimInfoData.getTireTypes();
                                }
                            }
                        }
                    }
                    H5Utils.open(this, url);
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume refreshes the claim on every return to this screen, for example
        // after the H5 page or the dialog closes. Without a claim_id extra nothing loads and id
        // stays 0.
        if (getIntent() != null && getIntent().hasExtra("claim_id")) {
            id = getIntent().getIntExtra("claim_id", 0);
            mPresenter.getClaimDetail(id);
        }
    }

    /**
     * The claim id saved in onResume, reused by commitTrackSuccessful to reload the same claim.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_off_line_claim_detail;
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The dialog opens only once quality-assurance data exists. This matches
        // getClaimDetailSuccessful, which hides the row when that data is null.
        if (view.getId() == R.id.ll_claim_detail_check_warranty) {
            if (mClaimInfoData != null && mClaimInfoData.getQualityAssurance() != null)
                new GuaranteeInformationDialogFragment(this, mClaimInfoData.getQualityAssurance())
                        .show(getSupportFragmentManager(), "GuaranteeInformationDialogFragment");
        }
    }

    /**
     * Null until the first non-null load; both the title action and onClick check it before use.
     */
    private ClaimInfoData mClaimInfoData;

    @Override
    public void getClaimDetailSuccessful(ClaimInfoData data) {
        // A null result leaves mClaimInfoData and every view exactly as the previous load left
        // them.
        if (data != null) {
            mClaimInfoData = data;
            mTvTopStatus.setText(data.getAuditStatusMeaning());
            // The three status strings are compared with the constant first, so a null status
            // matches none of them. Any other status leaves the tip, bc and hint visibility from
            // the layout or the previous load.
            if ("CLAIMS_AUDITING".equals(mClaimInfoData.getAuditStatus())) {
                mTvTopStatusTip.setText("等待平台审核");
                mTvTopStatusTip.setVisibility(View.VISIBLE);
                mTvTopBc.setVisibility(View.GONE);
                mTvTopHint.setVisibility(View.GONE);
            } else if ("CLAIMS_APPROVED".equals(mClaimInfoData.getAuditStatus())) {
                mTvTopStatusTip.setVisibility(View.GONE);
                mTvTopBc.setVisibility(View.VISIBLE);
                mTvTopHint.setVisibility(View.VISIBLE);
                // For example, description A, depth 3 and amount 100 give "病疵:   A", a newline,
                // then "剩余mm数:   3mm,合计100元".
                mTvTopBc.setText("病疵:   " + mClaimInfoData.getFactoryConfirmDefectsDesc() + "\n" + "剩余mm数:   " +
                        mClaimInfoData.getDecorativePatternDepth() + "mm," + "合计" + mClaimInfoData.getClaimsAmount() + "元");
            } else if ("CLAIMS_REJECTED".equals(mClaimInfoData.getAuditStatus())) {
                mTvTopStatusTip.setVisibility(View.GONE);
                mTvTopBc.setVisibility(View.VISIBLE);
                mTvTopBc.setText("病疵：" + mClaimInfoData.getFactoryConfirmDefectsDesc());
                // The hint shows for a rejected claim only when ifClaimsAmount is 1, hasBusiness
                // is true and businessClaimsStatus is 2; any other combination hides it.
                if (mClaimInfoData != null && mClaimInfoData.getIfClaimsAmount() == 1
                        && mClaimInfoData.isHasBusiness() && mClaimInfoData.getBusinessClaimsStatus() == 2) {
                    mTvTopHint.setVisibility(View.VISIBLE);
                } else {
                    mTvTopHint.setVisibility(View.GONE);
                }
            }
            // Hiding the row when there is no quality-assurance data keeps users from tapping a
            // control that onClick would ignore.
            if (mClaimInfoData.getQualityAssurance() == null) {
                mLlClaimDetailCheckWarranty.setVisibility(View.GONE);
            } else {
                mLlClaimDetailCheckWarranty.setVisibility(View.VISIBLE);
            }
            mTvClaimDetailNumber.setText(mClaimInfoData.getClaimsSn());
            mTvClaimDetailReceiver.setText(mClaimInfoData.getApplicantName());
            // Only a null remark hides the remark row; any non-null value is shown.
            if (mClaimInfoData.getRemark() != null) {
                mTvClaimDetailRemark.setText(mClaimInfoData.getRemark());
                mLlClaimDetailRemark.setVisibility(View.VISIBLE);
            } else {
                mLlClaimDetailRemark.setVisibility(View.GONE);
            }
            // Only the first check picture is shown. With a null or empty list the image view
            // keeps whatever it showed before.
            if (mClaimInfoData.getCheckPictureUrls() != null && mClaimInfoData.getCheckPictureUrls().size() > 0) {
                GlideUtils.loadCircle4Image(this, mClaimInfoData.getCheckPictureUrls().get(0), mIvAddInfoTyrenoPicture);
            }
            mTvClaimDetailTime.setText(mClaimInfoData.getInitiateClaimsTime());
        }
    }

    @Override
    public void commitTrackSuccessful(String result) {
        // A null result shows a retry toast and returns without reloading the claim.
        if (result == null) {
            ToastUtils.showToast(getContext(), "请重试");
            return;
        }

        // The match is exact and case-sensitive; any other string counts as a failure and does not
        // reload the claim.
        if (result.equals("SUCCESS")) {
            //成功
            ToastUtils.showToast(getContext(), "提交成功");
            // Reloading with the stored id brings the header and fields up to date after a
            // successful submit.
            mPresenter.getClaimDetail(id);
        } else {
            ToastUtils.showToast(getContext(), "提交失败 请重试");
        }
    }

    @BindView(R.id.tracking_layout1)
    LinearLayout llTrackingLayout1;

    /**
     * Hides the first tracking layout by setting it to GONE; it uses the ButterKnife binding
     * above, so it must run only after the views are bound.
     */
    private void trackingLayoutFunction() {
        llTrackingLayout1.setVisibility(View.GONE);
    }
}
