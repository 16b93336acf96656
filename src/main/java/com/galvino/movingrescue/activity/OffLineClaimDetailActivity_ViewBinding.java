/*
 * Wires the layout views of an OffLineClaimDetailActivity into its fields and later releases them,
 * following the ButterKnife Unbinder pattern. The constructor looks up each view by resource id
 * under a root view, checks its type and assigns it straight into the activity's package-visible
 * fields. unbind sets each of the same fields back to null. The single reference to the activity
 * is the only state the two phases share and also guards against a second unbind, so binding runs
 * once and unbind at most once after it.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class OffLineClaimDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it is non-null from construction until unbind clears it
   * to mark the bindings as released.
   */
  private OffLineClaimDetailActivity target;

  /**
   * Searches the activity's whole window, starting at its decor view, so the activity's layout
   * must already be set or the first required lookup below fails.
   */
  public OffLineClaimDetailActivity_ViewBinding(OffLineClaimDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, as long as every id listed below exists somewhere under it.
   */
  public OffLineClaimDetailActivity_ViewBinding(OffLineClaimDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws with the quoted field description
    // when the id is missing under source or the view is not of the given class. A layout edit
    // that drops or retypes one of these views therefore breaks binding as soon as the screen is
    // created, not later.
    target.mLlClaimDetailCheckWarranty = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_check_warranty, "field 'mLlClaimDetailCheckWarranty'", LinearLayout.class);
    target.mTvClaimDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_number, "field 'mTvClaimDetailNumber'", TextView.class);
    target.mTvClaimDetailStore = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_store, "field 'mTvClaimDetailStore'", TextView.class);
    target.mTvClaimDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_address, "field 'mTvClaimDetailAddress'", TextView.class);
    target.mTvClaimDetailReceiver = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_receiver, "field 'mTvClaimDetailReceiver'", TextView.class);
    target.mTvClaimDetailContact = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_contact, "field 'mTvClaimDetailContact'", TextView.class);
    target.mLlClaimDetailCrown = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_crown, "field 'mLlClaimDetailCrown'", LinearLayout.class);
    target.mLlClaimDetailShoulder = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_shoulder, "field 'mLlClaimDetailShoulder'", LinearLayout.class);
    // The flaw list is bound as the project's MyListView type, so the layout element with this id
    // must be that class, not a plain ListView.
    target.mLvClaimDetailFlaw = Utils.findRequiredViewAsType(source, R.id.lv_claim_detail_flaw, "field 'mLvClaimDetailFlaw'", MyListView.class);
    target.mTvClaimDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_remark, "field 'mTvClaimDetailRemark'", TextView.class);
    target.mLlClaimDetailRemark = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_remark, "field 'mLlClaimDetailRemark'", LinearLayout.class);
    target.mIvClaimDetailAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_audio_play, "field 'mIvClaimDetailAudioPlay'", ImageView.class);
    target.mTvClaimDetailAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_audio_length, "field 'mTvClaimDetailAudioLength'", TextView.class);
    target.mFlClaimDetailAudio = Utils.findRequiredViewAsType(source, R.id.fl_claim_detail_audio, "field 'mFlClaimDetailAudio'", FrameLayout.class);
    target.mLlClaimDetailAudio = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_audio, "field 'mLlClaimDetailAudio'", LinearLayout.class);
    target.mTvClaimDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_time, "field 'mTvClaimDetailTime'", TextView.class);
    // The supplementary items follow one pattern: an image, a separate play-icon image and the
    // layout that holds them. Crown, shoulder and number each get this triple.
    target.mIvClaimDetailSupplementaryCrown = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_crown, "field 'mIvClaimDetailSupplementaryCrown'", ImageView.class);
    target.mIvClaimDetailSupplementaryCrownPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_crown_play, "field 'mIvClaimDetailSupplementaryCrownPlay'", ImageView.class);
    target.mLlClaimDetailSupplementaryCrown = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_crown, "field 'mLlClaimDetailSupplementaryCrown'", LinearLayout.class);
    target.mIvClaimDetailSupplementaryShoulder = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_shoulder, "field 'mIvClaimDetailSupplementaryShoulder'", ImageView.class);
    target.mIvClaimDetailSupplementaryShoulderPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_shoulder_play, "field 'mIvClaimDetailSupplementaryShoulderPlay'", ImageView.class);
    target.mLlClaimDetailSupplementaryShoulder = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_shoulder, "field 'mLlClaimDetailSupplementaryShoulder'", LinearLayout.class);
    target.mIvClaimDetailSupplementaryNumber = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_number, "field 'mIvClaimDetailSupplementaryNumber'", ImageView.class);
    target.mIvClaimDetailSupplementaryNumberPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_number_play, "field 'mIvClaimDetailSupplementaryNumberPlay'", ImageView.class);
    target.mLlClaimDetailSupplementaryNumber = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_number, "field 'mLlClaimDetailSupplementaryNumber'", LinearLayout.class);
    // There are exactly three defect slots, indexed 0 to 2, each with an image, a play image and a
    // RelativeLayout container, all inside the defects layout bound after them. A fourth slot
    // would need new ids in the layout and new lines both here and in unbind.
    target.mIvClaimDetailSupplementaryDefects0 = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_defects0, "field 'mIvClaimDetailSupplementaryDefects0'", ImageView.class);
    target.mIvClaimDetailSupplementaryDefects0Play = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_defects0_play, "field 'mIvClaimDetailSupplementaryDefects0Play'", ImageView.class);
    target.mRlClaimDetailDefects0 = Utils.findRequiredViewAsType(source, R.id.rl_claim_detail_defects0, "field 'mRlClaimDetailDefects0'", RelativeLayout.class);
    target.mIvClaimDetailSupplementaryDefects1 = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_defects1, "field 'mIvClaimDetailSupplementaryDefects1'", ImageView.class);
    target.mIvClaimDetailSupplementaryDefects1Play = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_defects1_play, "field 'mIvClaimDetailSupplementaryDefects1Play'", ImageView.class);
    target.mRlClaimDetailDefects1 = Utils.findRequiredViewAsType(source, R.id.rl_claim_detail_defects1, "field 'mRlClaimDetailDefects1'", RelativeLayout.class);
    target.mIvClaimDetailSupplementaryDefects2 = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_defects2, "field 'mIvClaimDetailSupplementaryDefects2'", ImageView.class);
    target.mIvClaimDetailSupplementaryDefects2Play = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_defects2_play, "field 'mIvClaimDetailSupplementaryDefects2Play'", ImageView.class);
    target.mRlClaimDetailDefects2 = Utils.findRequiredViewAsType(source, R.id.rl_claim_detail_defects2, "field 'mRlClaimDetailDefects2'", RelativeLayout.class);
    target.mLlClaimDetailSupplementaryDefects = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_defects, "field 'mLlClaimDetailSupplementaryDefects'", LinearLayout.class);
    target.mTvClaimDetailSupplementaryRemark = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_supplementary_remark, "field 'mTvClaimDetailSupplementaryRemark'", TextView.class);
    target.mLlClaimDetailSupplementaryRemark = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_remark, "field 'mLlClaimDetailSupplementaryRemark'", LinearLayout.class);
    target.mLlClaimDetailSupplementary = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary, "field 'mLlClaimDetailSupplementary'", LinearLayout.class);
    target.mIvAddInfoTyrenoPicture = Utils.findRequiredViewAsType(source, R.id.iv_addInfoTyrenoPicture, "field 'mIvAddInfoTyrenoPicture'", ImageView.class);
    target.mTvTopStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_status, "field 'mTvTopStatus'", TextView.class);
    target.mTvTopStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_top_status_tip, "field 'mTvTopStatusTip'", TextView.class);
    target.mTvTopBc = Utils.findRequiredViewAsType(source, R.id.tv_top_bc, "field 'mTvTopBc'", TextView.class);
    target.mTvTopHint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'mTvTopHint'", TextView.class);
    // Unlike the fields above, this field's name does not mirror its id: llTrackingLayout1 is tied
    // to tracking_layout1 only through this line.
    target.llTrackingLayout1 = Utils.findRequiredViewAsType(source, R.id.tracking_layout1, "field 'llTrackingLayout1'", LinearLayout.class);
  }

  /**
   * Releases the bindings so the activity no longer holds its views after they are torn down.
   */
  @Override
  public void unbind() {
    // The field is read into a local first, so it can be cleared before the per-field nulling
    // while the local still reaches the activity.
    OffLineClaimDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order, and a field added to one
    // list must be added to the other. Otherwise the activity keeps a stale view reference. After
    // this, activity code that still reads these fields sees null.
    target.mLlClaimDetailCheckWarranty = null;
    target.mTvClaimDetailNumber = null;
    target.mTvClaimDetailStore = null;
    target.mTvClaimDetailAddress = null;
    target.mTvClaimDetailReceiver = null;
    target.mTvClaimDetailContact = null;
    target.mLlClaimDetailCrown = null;
    target.mLlClaimDetailShoulder = null;
    target.mLvClaimDetailFlaw = null;
    target.mTvClaimDetailRemark = null;
    target.mLlClaimDetailRemark = null;
    target.mIvClaimDetailAudioPlay = null;
    target.mTvClaimDetailAudioLength = null;
    target.mFlClaimDetailAudio = null;
    target.mLlClaimDetailAudio = null;
    target.mTvClaimDetailTime = null;
    target.mIvClaimDetailSupplementaryCrown = null;
    target.mIvClaimDetailSupplementaryCrownPlay = null;
    target.mLlClaimDetailSupplementaryCrown = null;
    target.mIvClaimDetailSupplementaryShoulder = null;
    target.mIvClaimDetailSupplementaryShoulderPlay = null;
    target.mLlClaimDetailSupplementaryShoulder = null;
    target.mIvClaimDetailSupplementaryNumber = null;
    target.mIvClaimDetailSupplementaryNumberPlay = null;
    target.mLlClaimDetailSupplementaryNumber = null;
    target.mIvClaimDetailSupplementaryDefects0 = null;
    target.mIvClaimDetailSupplementaryDefects0Play = null;
    target.mRlClaimDetailDefects0 = null;
    target.mIvClaimDetailSupplementaryDefects1 = null;
    target.mIvClaimDetailSupplementaryDefects1Play = null;
    target.mRlClaimDetailDefects1 = null;
    target.mIvClaimDetailSupplementaryDefects2 = null;
    target.mIvClaimDetailSupplementaryDefects2Play = null;
    target.mRlClaimDetailDefects2 = null;
    target.mLlClaimDetailSupplementaryDefects = null;
    target.mTvClaimDetailSupplementaryRemark = null;
    target.mLlClaimDetailSupplementaryRemark = null;
    target.mLlClaimDetailSupplementary = null;
    target.mIvAddInfoTyrenoPicture = null;
    target.mTvTopStatus = null;
    target.mTvTopStatusTip = null;
    target.mTvTopBc = null;
    target.mTvTopHint = null;
    target.llTrackingLayout1 = null;
  }
}
