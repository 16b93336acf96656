/*
 * Looks up each view the tracking detail screen needs by its resource id inside one root view,
 * casts it to the expected widget type and stores it in a matching field of the activity. The
 * constructor does all of the lookups in one pass, so the layout must already be inflated when it
 * runs. unbind() undoes that pass by nulling the same fields and dropping the stored activity
 * reference. The two methods share only that reference, which is non-null from construction until
 * the first unbind() call; calling unbind() a second time throws.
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

/**
 * Implements the Unbinder contract: it is built once for an activity, and unbind() is called once
 * when the activity no longer needs its views.
 */
public class TrackingDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; it doubles as the "still bound" flag, because unbind()
     * sets it to null and checks it on entry.
     */
    private TrackingDetailActivity target;

    /**
     * Convenience form for the activity itself: it passes the window's decor view as the search
     * root, so an id anywhere in the window's hierarchy can be found. The activity's content view
     * must be set before this runs, or every lookup fails.
     */
    public TrackingDetailActivity_ViewBinding(TrackingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: if an id is absent from source, or the view found is not of
     * the given class, Utils.findRequiredViewAsType throws instead of returning null. The quoted
     * "field '...'" string is only used to name the offending field in that exception's message.
     */
    public TrackingDetailActivity_ViewBinding(TrackingDetailActivity target, View source) {
        this.target = target;

        // The order of lookups has no effect on the result, but the first missing or mistyped view
        // stops the constructor, leaving the fields that follow it unassigned.
        target.mLlClaimDetailCheckWarranty = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_check_warranty, "field 'mLlClaimDetailCheckWarranty'", LinearLayout.class);
        target.mTvClaimDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_number, "field 'mTvClaimDetailNumber'", TextView.class);
        target.mTvClaimDetailStore = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_store, "field 'mTvClaimDetailStore'", TextView.class);
        target.mTvClaimDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_address, "field 'mTvClaimDetailAddress'", TextView.class);
        target.mTvClaimDetailReceiver = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_receiver, "field 'mTvClaimDetailReceiver'", TextView.class);
        target.mTvClaimDetailContact = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_contact, "field 'mTvClaimDetailContact'", TextView.class);
        target.mLlClaimDetailCrown = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_crown, "field 'mLlClaimDetailCrown'", LinearLayout.class);
        target.mLlClaimDetailShoulder = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_shoulder, "field 'mLlClaimDetailShoulder'", LinearLayout.class);
        // The flaw list is bound as the project's MyListView rather than a framework list class,
        // so the layout must declare that exact type under this id.
        target.mLvClaimDetailFlaw = Utils.findRequiredViewAsType(source, R.id.lv_claim_detail_flaw, "field 'mLvClaimDetailFlaw'", MyListView.class);
        target.mTvClaimDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_remark, "field 'mTvClaimDetailRemark'", TextView.class);
        target.mLlClaimDetailRemark = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_remark, "field 'mLlClaimDetailRemark'", LinearLayout.class);
        // The audio section has a play icon, a length label and two containers (one FrameLayout,
        // one LinearLayout), each looked up separately under its own id.
        target.mIvClaimDetailAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_audio_play, "field 'mIvClaimDetailAudioPlay'", ImageView.class);
        target.mTvClaimDetailAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_audio_length, "field 'mTvClaimDetailAudioLength'", TextView.class);
        target.mFlClaimDetailAudio = Utils.findRequiredViewAsType(source, R.id.fl_claim_detail_audio, "field 'mFlClaimDetailAudio'", FrameLayout.class);
        target.mLlClaimDetailAudio = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_audio, "field 'mLlClaimDetailAudio'", LinearLayout.class);
        target.mTvClaimDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_time, "field 'mTvClaimDetailTime'", TextView.class);
        // Each supplementary item (crown, shoulder, number) is bound as a triple: a picture, a
        // play overlay drawn over it, and the LinearLayout that holds both.
        target.mIvClaimDetailSupplementaryCrown = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_crown, "field 'mIvClaimDetailSupplementaryCrown'", ImageView.class);
        target.mIvClaimDetailSupplementaryCrownPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_crown_play, "field 'mIvClaimDetailSupplementaryCrownPlay'", ImageView.class);
        target.mLlClaimDetailSupplementaryCrown = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_crown, "field 'mLlClaimDetailSupplementaryCrown'", LinearLayout.class);
        target.mIvClaimDetailSupplementaryShoulder = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_shoulder, "field 'mIvClaimDetailSupplementaryShoulder'", ImageView.class);
        target.mIvClaimDetailSupplementaryShoulderPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_shoulder_play, "field 'mIvClaimDetailSupplementaryShoulderPlay'", ImageView.class);
        target.mLlClaimDetailSupplementaryShoulder = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_shoulder, "field 'mLlClaimDetailSupplementaryShoulder'", LinearLayout.class);
        target.mIvClaimDetailSupplementaryNumber = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_number, "field 'mIvClaimDetailSupplementaryNumber'", ImageView.class);
        target.mIvClaimDetailSupplementaryNumberPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_detail_supplementary_number_play, "field 'mIvClaimDetailSupplementaryNumberPlay'", ImageView.class);
        target.mLlClaimDetailSupplementaryNumber = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_number, "field 'mLlClaimDetailSupplementaryNumber'", LinearLayout.class);
        // Defect slots are fixed at three, suffixed 0 to 1 to 2; each has a picture, a play
        // overlay and a RelativeLayout container. A fourth slot would need its own fields and ids
        // here and in unbind().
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
        // The id is mixed-case and the name is used exactly as declared in R; changing either side
        // breaks the lookup.
        target.mIvAddInfoTyrenoPicture = Utils.findRequiredViewAsType(source, R.id.iv_addInfoTyrenoPicture, "field 'mIvAddInfoTyrenoPicture'", ImageView.class);
        target.mTvTopStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_status, "field 'mTvTopStatus'", TextView.class);
        target.mTvTopStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_top_status_tip, "field 'mTvTopStatusTip'", TextView.class);
        target.mTvTopBc = Utils.findRequiredViewAsType(source, R.id.tv_top_bc, "field 'mTvTopBc'", TextView.class);
        target.mTvTopHint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'mTvTopHint'", TextView.class);
        // This field lacks the "m" prefix the others use, and its id, tracking_layout1, differs
        // from the field name, so renaming one does not rename the other.
        target.llTrackingLayout1 = Utils.findRequiredViewAsType(source, R.id.tracking_layout1, "field 'llTrackingLayout1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied into a local first, so the activity's fields can still be cleared
        // after this.target has been set to null.
        TrackingDetailActivity target = this.target;
        // A second call finds target already null and fails loudly rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields means that, once unbind() starts, this
        // binding holds nothing that keeps the activity reachable.
        this.target = null;

        // Each field set in the constructor is nulled here, so the activity stops holding
        // references to its old view hierarchy. Any activity code that touches these fields after
        // unbind() will see null and must guard for it.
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
        // This list must match the constructor's assignments one for one: a field bound there but
        // left out here keeps its view reachable after unbind().
        target.llTrackingLayout1 = null;
    }
}
