/*
 * Binds LaunchClaimSheet2Act's views with ButterKnife, fields only. The constructor looks up
 * twenty-nine views in the given root and stores each in the matching activity field, and unbind
 * sets all of them back to null. No listeners are attached here. Lookups run one by one in the
 * order written, so the first missing or mistyped view throws IllegalStateException and leaves the
 * fields after it unset.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class LaunchClaimSheet2Act_ViewBinding implements Unbinder {
  private LaunchClaimSheet2Act target;

  /**
   * Uses the window's decor view as root, which needs the content view set before binding.
   */
  public LaunchClaimSheet2Act_ViewBinding(LaunchClaimSheet2Act target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup names its field in the failure message, so an error points straight at the layout
   * id that is missing or of the wrong type.
   */
  public LaunchClaimSheet2Act_ViewBinding(LaunchClaimSheet2Act target, View source) {
    this.target = target;

    target.mTvSeeimg = Utils.findRequiredViewAsType(source, R.id.tv_seeimg, "field 'mTvSeeimg'", TextView.class);
    target.mRlHadPhoto = Utils.findRequiredViewAsType(source, R.id.rl_claim_had_photo, "field 'mRlHadPhoto'", RelativeLayout.class);
    target.mIvTyrePhoto = Utils.findRequiredViewAsType(source, R.id.iv_claim_tyre_photo, "field 'mIvTyrePhoto'", ImageView.class);
    target.mIvTyreSample = Utils.findRequiredViewAsType(source, R.id.iv_claim_tyre_sample, "field 'mIvTyreSample'", ImageView.class);
    // mEtRemark and mEtDecorativePatternDepth are the only EditText fields; every other binding
    // here is a TextView, ImageView or layout container.
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvTyreCheckDes = Utils.findRequiredViewAsType(source, R.id.tv_tyrecheckdes, "field 'mTvTyreCheckDes'", TextView.class);
    target.mEtDecorativePatternDepth = Utils.findRequiredViewAsType(source, R.id.et_decorativePatternDepth, "field 'mEtDecorativePatternDepth'", EditText.class);
    target.mTvIsSanBao = Utils.findRequiredViewAsType(source, R.id.tv_issanbao, "field 'mTvIsSanBao'", TextView.class);
    target.mTvNotSanBao = Utils.findRequiredViewAsType(source, R.id.tv_notsanbao, "field 'mTvNotSanBao'", TextView.class);
    // mIvTaiGuan and mIvTaiJian are bound in matching sets of three ImageViews, each with a _del
    // id and a video id beside the main one.
    target.mIvTaiGuan = Utils.findRequiredViewAsType(source, R.id.iv_taiguan, "field 'mIvTaiGuan'", ImageView.class);
    target.mIvTaiGuanDel = Utils.findRequiredViewAsType(source, R.id.iv_taiguan_del, "field 'mIvTaiGuanDel'", ImageView.class);
    target.mIvTaiGuanVideo = Utils.findRequiredViewAsType(source, R.id.iv_taiguanvideo, "field 'mIvTaiGuanVideo'", ImageView.class);
    target.mIvTaiJian = Utils.findRequiredViewAsType(source, R.id.iv_taijian, "field 'mIvTaiJian'", ImageView.class);
    target.mIvTaiJianDel = Utils.findRequiredViewAsType(source, R.id.iv_taijian_del, "field 'mIvTaiJianDel'", ImageView.class);
    target.mIvTaiJianVideo = Utils.findRequiredViewAsType(source, R.id.iv_taijianvideo, "field 'mIvTaiJianVideo'", ImageView.class);
    // Only these containers are bound, not any child views they hold.
    target.mLyBingCi1 = Utils.findRequiredViewAsType(source, R.id.ly_bingci1, "field 'mLyBingCi1'", LinearLayout.class);
    target.mLyAddBingCi = Utils.findRequiredViewAsType(source, R.id.ly_addbingci, "field 'mLyAddBingCi'", LinearLayout.class);
    target.mLyDefectRoot = Utils.findRequiredViewAsType(source, R.id.ly_defect_root, "field 'mLyDefectRoot'", LinearLayout.class);
    // A type change for any id in the layout, for example turning a RelativeLayout into a
    // LinearLayout, must be matched in the activity field, or binding throws here.
    target.mRlRecodeVoice = Utils.findRequiredViewAsType(source, R.id.rl_recodevoice, "field 'mRlRecodeVoice'", RelativeLayout.class);
    target.mIvRecoreVoiceProgress = Utils.findRequiredViewAsType(source, R.id.iv_recorevoice_progress, "field 'mIvRecoreVoiceProgress'", ImageView.class);
    target.mIvDelAudio = Utils.findRequiredViewAsType(source, R.id.iv_del_audio, "field 'mIvDelAudio'", ImageView.class);
    target.mLyAudio = Utils.findRequiredViewAsType(source, R.id.ly_audio, "field 'mLyAudio'", LinearLayout.class);
    target.mTvAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_audio_length, "field 'mTvAudioLength'", TextView.class);
    target.mRlPlayAudio = Utils.findRequiredViewAsType(source, R.id.rl_playaudio, "field 'mRlPlayAudio'", RelativeLayout.class);
    target.mIvShili1 = Utils.findRequiredViewAsType(source, R.id.iv_shili1, "field 'mIvShili1'", ImageView.class);
    target.mIvShili2 = Utils.findRequiredViewAsType(source, R.id.iv_shili2, "field 'mIvShili2'", ImageView.class);
    target.mIvAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_audio_play, "field 'mIvAudioPlay'", ImageView.class);
    // tv_submit is the same id name used for the submit view in LaunchClaimSheet1Act; lookup is
    // limited to this root, so the two screens do not clash.
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.rlDisease = Utils.findRequiredViewAsType(source, R.id.rl_disease, "field 'rlDisease'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LaunchClaimSheet2Act target = this.target;
    // A second call throws; clearing target first stops this binding from being unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor; a field added to one list must be added to
    // the other, or the activity keeps a view after unbind.
    target.mTvSeeimg = null;
    target.mRlHadPhoto = null;
    target.mIvTyrePhoto = null;
    target.mIvTyreSample = null;
    target.mEtRemark = null;
    target.mTvTyreCheckDes = null;
    target.mEtDecorativePatternDepth = null;
    target.mTvIsSanBao = null;
    target.mTvNotSanBao = null;
    target.mIvTaiGuan = null;
    target.mIvTaiGuanDel = null;
    target.mIvTaiGuanVideo = null;
    target.mIvTaiJian = null;
    target.mIvTaiJianDel = null;
    target.mIvTaiJianVideo = null;
    target.mLyBingCi1 = null;
    target.mLyAddBingCi = null;
    target.mLyDefectRoot = null;
    target.mRlRecodeVoice = null;
    target.mIvRecoreVoiceProgress = null;
    target.mIvDelAudio = null;
    target.mLyAudio = null;
    target.mTvAudioLength = null;
    target.mRlPlayAudio = null;
    target.mIvShili1 = null;
    target.mIvShili2 = null;
    target.mIvAudioPlay = null;
    target.mTvSubmit = null;
    target.rlDisease = null;
  }
}
