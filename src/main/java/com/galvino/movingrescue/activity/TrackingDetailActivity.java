/*
 * Shows the detail of one offline claim and lets the user view its warranty data or submit a
 * return tracking number. onResume reads claim_id and asks OffLineClaimDetailPresenter for the
 * claim each time the screen resumes. getClaimDetailSuccessful stores the result in mClaimInfoData
 * and fills the status header, fields and tracking row, and the click handlers read that stored
 * data later. A tracking number submitted from the popup is reported back through
 * commitTrackSuccessful, which reloads the same claim id on success.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ClaimData;
import com.galvino.movingrescue.bean.ClaimInfoData;
import com.galvino.movingrescue.fragment.dialog.GuaranteeInformationDialogFragment;
import com.galvino.movingrescue.holder.ClaimAuditedListHolder;
import com.galvino.movingrescue.presenter.OffLineClaimDetailPresenter;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.view.IOffLineClaimDetailView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

/**
 * 线下理赔详情页面
 */
public class TrackingDetailActivity extends BaseActivity<OffLineClaimDetailPresenter>
    implements IOffLineClaimDetailView {

  /**
   * Saved in onResume so commitTrackSuccessful can reload the same claim after a tracking number
   * is submitted.
   */
  private int id;
  /**
   * Stays null until the first successful load and is replaced on each reload. onClick checks it
   * for null before use.
   */
  private ClaimInfoData mClaimInfoData;

  @BindView(R.id.tv_top_status)
  TextView mTvTopStatus;

  @BindView(R.id.tv_top_status_tip)
  TextView mTvTopStatusTip;

  @BindView(R.id.tv_top_hint)
  TextView mTvTopHint;

  @BindView(R.id.tv_top_bc)
  TextView mTvTopBc;

  @BindView(R.id.ll_claim_detail_check_warranty)
  LinearLayout mLlClaimDetailCheckWarranty;

  @BindView(R.id.tv_claim_detail_number)
  TextView mTvClaimDetailNumber;

  @BindView(R.id.tv_claim_detail_receiver)
  TextView mTvClaimDetailReceiver;

  @BindView(R.id.tv_claim_detail_store)
  TextView mTvClaimDetailStore;

  @BindView(R.id.ll_claim_detail_remark)
  LinearLayout mLlClaimDetailRemark;

  @BindView(R.id.tv_claim_detail_remark)
  TextView mTvClaimDetailRemark;

  @BindView(R.id.iv_addInfoTyrenoPicture)
  ImageView mIvAddInfoTyrenoPicture;

  @BindView(R.id.tv_claim_detail_contact)
  TextView mTvClaimDetailContact;

  @BindView(R.id.tv_claim_detail_address)
  TextView mTvClaimDetailAddress;

  @BindView(R.id.tv_claim_detail_time)
  TextView mTvClaimDetailTime;

  @BindView(R.id.ll_claim_detail_crown)
  LinearLayout mLlClaimDetailCrown;

  @BindView(R.id.ll_claim_detail_shoulder)
  LinearLayout mLlClaimDetailShoulder;

  @BindView(R.id.lv_claim_detail_flaw)
  MyListView mLvClaimDetailFlaw;

  @BindView(R.id.ll_claim_detail_audio)
  LinearLayout mLlClaimDetailAudio;

  @BindView(R.id.tv_claim_detail_audio_length)
  TextView mTvClaimDetailAudioLength;

  @BindView(R.id.fl_claim_detail_audio)
  FrameLayout mFlClaimDetailAudio;

  @BindView(R.id.iv_claim_detail_audio_play)
  ImageView mIvClaimDetailAudioPlay;

  @BindView(R.id.ll_claim_detail_supplementary)
  LinearLayout mLlClaimDetailSupplementary;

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

  @BindView(R.id.ll_claim_detail_supplementary_crown)
  LinearLayout mLlClaimDetailSupplementaryCrown;

  @BindView(R.id.iv_claim_detail_supplementary_crown)
  ImageView mIvClaimDetailSupplementaryCrown;

  @BindView(R.id.iv_claim_detail_supplementary_crown_play)
  ImageView mIvClaimDetailSupplementaryCrownPlay;

  @BindView(R.id.ll_claim_detail_supplementary_shoulder)
  LinearLayout mLlClaimDetailSupplementaryShoulder;

  @BindView(R.id.iv_claim_detail_supplementary_shoulder)
  ImageView mIvClaimDetailSupplementaryShoulder;

  @BindView(R.id.iv_claim_detail_supplementary_shoulder_play)
  ImageView mIvClaimDetailSupplementaryShoulderPlay;

  @BindView(R.id.ll_claim_detail_supplementary_remark)
  LinearLayout mLlClaimDetailSupplementaryRemark;

  @BindView(R.id.tv_claim_detail_supplementary_remark)
  TextView mTvClaimDetailSupplementaryRemark;


  /**
   * A single row used in two forms: a prompt to fill in the express number, or a link to view
   * logistics once a number exists.
   */
  @BindView(R.id.tracking_layout1)
  LinearLayout llTrackingLayout1;


  @Override
  protected void afterCreate(Bundle savedInstanceState) {
    setTitleBar("理赔单");

    // onResume calls getClaimDetail on this presenter, so it has to exist before the screen
    // resumes.
    mPresenter = new OffLineClaimDetailPresenter(this);


    // Only the warranty row is registered here. The tracking row gets its own listener in
    // trackingLayoutFunction.
    mLlClaimDetailCheckWarranty.setOnClickListener(this);

  }

  @Override
  public void onResume() {
    super.onResume();

    // Loading in onResume rather than once at creation refreshes the claim whenever the user comes
    // back to this screen. Without a claim_id extra, nothing is requested.
    if (getIntent() != null) {

      if (getIntent().hasExtra("claim_id")) {

        this.id = getIntent().getIntExtra("claim_id", 0);

        mPresenter.getClaimDetail(id);
      }
    }
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);

    if (v.getId() == R.id.ll_claim_detail_check_warranty) {
      // Does nothing before the first load, or when the claim has no quality-assurance data. This
      // matches the row being hidden in that case.
      if (mClaimInfoData != null && mClaimInfoData.getQualityAssurance() != null) {

        new GuaranteeInformationDialogFragment(this, mClaimInfoData.getQualityAssurance())
            .show(getSupportFragmentManager(),
                "GuaranteeInformationDialogFragment");
      }
    }
  }

  @Override
  public void commitTrackSuccessful(String status) {
        // A null status asks the user to retry. Only the exact string "SUCCESS" counts as accepted
        // and reloads the claim so the tracking row reflects the new number.
        if (status == null) {
            ToastUtils.showToast(getContext(), "请重试");

        } else {
            if (status.equals("SUCCESS")) {
                ToastUtils.showToast(getContext(), "提交成功");
                mPresenter.getClaimDetail(id);
            } else {
                ToastUtils.showToast(getContext(), "提交失败 请重试");
            }
        }
  }

  @Override
  public void getClaimDetailSuccessful(ClaimInfoData claimInfoData) {

    // A null result is ignored, so the views keep showing the previous load.
    if (claimInfoData != null) {
      this.mClaimInfoData = claimInfoData;

      // Runs after mClaimInfoData is assigned, because trackingLayoutFunction reads only that
      // field.
      trackingLayoutFunction();


      mTvTopStatus.setText(mClaimInfoData.getAuditStatusMeaning()); //页面顶部的理赔单状态描述

      // Statuses not listed in these branches leave the tip, defect and hint views with whatever
      // visibility they already had.
      if ("CLAIMS_AUDITING".equals(mClaimInfoData.getAuditStatus())) {
        mTvTopStatusTip.setText("等待平台审核");
        mTvTopStatusTip.setVisibility(View.VISIBLE);
        mTvTopBc.setVisibility(View.GONE);
        mTvTopHint.setVisibility(View.GONE);
      } else if ("CLAIMS_APPROVED".equals(mClaimInfoData.getAuditStatus())
          || "WAIT_SEND_BACK".equals(mClaimInfoData.getAuditStatus())
          || "WAIT_RECEIVE".equals(mClaimInfoData.getAuditStatus())
          || "FINISHED".equals(mClaimInfoData.getAuditStatus())) {
        mTvTopStatusTip.setVisibility(View.GONE);
        mTvTopBc.setVisibility(View.VISIBLE);
        mTvTopHint.setVisibility(View.VISIBLE);
        // For example, a defect description "X", a depth of 3 and an amount of 200 give two lines,
        // "病疵:   X" and "剩余mm数:   3mm,合计200元". A null value is concatenated as the text "null".
        mTvTopBc.setText("病疵:   "
            + mClaimInfoData.getFactoryConfirmDefectsDesc()
            + "\n"
            + "剩余mm数:   "
            + mClaimInfoData.getDecorativePatternDepth()
            + "mm,合计"
            + mClaimInfoData.getClaimsAmount()
            + "元");
      } else if ("CLAIMS_REJECTED".equals(mClaimInfoData.getAuditStatus())) {
        mTvTopStatusTip.setVisibility(View.GONE);
        mTvTopBc.setVisibility(View.VISIBLE);
        mTvTopBc.setText("病疵：" + mClaimInfoData.getFactoryConfirmDefectsDesc());

        // The hint shows on a rejected claim only when all three conditions hold: ifClaimsAmount
        // is 1, hasBusiness is true and businessClaimsStatus is 2.
        if (claimInfoData.getIfClaimsAmount() == 1
            && claimInfoData.isHasBusiness()
            && claimInfoData.getBusinessClaimsStatus() == 2) {
          mTvTopHint.setVisibility(View.VISIBLE);
        } else {
          mTvTopHint.setVisibility(View.GONE);
        }
      }

      if (mClaimInfoData.getQualityAssurance() == null) {
        mLlClaimDetailCheckWarranty.setVisibility(View.GONE);
      } else {
        mLlClaimDetailCheckWarranty.setVisibility(View.VISIBLE);
      }

      mTvClaimDetailNumber.setText(mClaimInfoData.getClaimsSn());

      mTvClaimDetailReceiver.setText(mClaimInfoData.getApplicantName());

      // Only null hides the remark row. An empty string still shows the row with no text.
      if (mClaimInfoData.getRemark() != null) {
        mTvClaimDetailRemark.setText(mClaimInfoData.getRemark());
        mLlClaimDetailRemark.setVisibility(View.VISIBLE);
      } else {
        mLlClaimDetailRemark.setVisibility(View.GONE);
      }

      // Only the first check picture is shown. With no pictures, the image view is left unchanged.
      if (mClaimInfoData.getCheckPictureUrls() != null
          && mClaimInfoData.getCheckPictureUrls().size() > 0) {
        GlideUtils.loadCircle4Image(
            this, (mClaimInfoData.getCheckPictureUrls().get(0)), mIvAddInfoTyrenoPicture);
      }

      mTvClaimDetailTime.setText(mClaimInfoData.getInitiateClaimsTime());

    }
  }


  private void trackingLayoutFunction() {
    // isShowExpressBtn takes priority, and the row then asks for a number no matter what the audit
    // status is.
    if (mClaimInfoData.isShowExpressBtn()) {
      llTrackingLayout1.setVisibility(View.VISIBLE);
      TextView title = llTrackingLayout1.findViewById(R.id.tv_tracking_title);
      TextView content = llTrackingLayout1.findViewById(R.id.tv_tracking_content);

      title.setText("若胎体顺丰寄回, 请");
      content.setText("填写物流单号");
    } else {
      // Otherwise the row is a candidate when the claim is approved and the factory status is null
      // or WAIT_CONFIRM, or when the status is WAIT_SEND_BACK, WAIT_RECEIVE or FINISHED.
      if ((mClaimInfoData.getAuditStatus() != null && mClaimInfoData.getAuditStatus().equals("CLAIMS_APPROVED")
          && (mClaimInfoData.getFactoryConfirmStatus() == null || mClaimInfoData.getFactoryConfirmStatus().equals("WAIT_CONFIRM")))
          || (mClaimInfoData.getAuditStatus() != null && (mClaimInfoData.getAuditStatus().equals("WAIT_SEND_BACK")
          || mClaimInfoData.getAuditStatus().equals("WAIT_RECEIVE") || mClaimInfoData.getAuditStatus().equals("FINISHED")))) {
        // If the express number is empty, the row's visibility is not changed here and it keeps
        // its previous state.
        if (!TextUtils.isEmpty(mClaimInfoData.getExpressNo())) {
          llTrackingLayout1.setVisibility(View.VISIBLE);
          TextView title = llTrackingLayout1.findViewById(R.id.tv_tracking_title);
          TextView content = llTrackingLayout1.findViewById(R.id.tv_tracking_content);

          title.setText("胎体已顺丰寄回");
          content.setText("查看物流");
        }
      } else {
        // Every other status hides the row.
        llTrackingLayout1.setVisibility(View.GONE);
      }
    }
    // Both shown forms of the row open the same popup. The express number is wrapped in a
    // ListBean so the popup shared with ClaimAuditedListHolder can be reused. A number entered
    // there is committed, and the outcome comes back through commitTrackSuccessful.
    llTrackingLayout1.setOnClickListener(view -> {
      // The bean is built when the row is clicked, so it carries the express number from the
      // latest load, not from the load that set the listener.
      ClaimData.ListBean bean = new ClaimData.ListBean();
      bean.setExpressNo(mClaimInfoData.getExpressNo());
      PopTrackingLayoutFunction.getInstance().controllerFunction(bean, this, mTvClaimDetailNumber, new ClaimAuditedListHolder.TrackingCallBack() {

        @Override
        public void clickCallBack(String claimsSn, String trackingNumber) {
          // Submits the claim number and tracking number supplied by the popup.
          mPresenter.commitTrackingNumber(claimsSn, trackingNumber);
        }
      });
    });
  }


  @Override
  protected int getLayoutId() {
    // Its ids must match every @BindView field above.
    return R.layout.activity_off_line_claim_detail;
  }
}
