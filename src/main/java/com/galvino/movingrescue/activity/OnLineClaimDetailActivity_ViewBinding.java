/*
 * Connects an activity's claim-detail screen to its layout by looking up each view by resource id
 * and storing it in a field on the activity. The constructor does every lookup in one pass, in a
 * fixed order. For 22 of the views it also attaches a click listener, and every listener forwards
 * to the activity's single onViewClicked method. Those same 22 views are also kept in fields of
 * this object. unbind later nulls every activity field it set, clears those listeners, and can be
 * called only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class OnLineClaimDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; non-null from construction until unbind, and null afterwards
   * marks the bindings as already cleared, which is exactly what the guard in unbind tests.
   */
  private OnLineClaimDetailActivity target;

  /**
   * Each of these 22 fields holds the same view object as its typed counterpart on the activity.
   * They exist so unbind can still reach the view to remove its listener after it has nulled the
   * activity's fields, and they are set only for views that received a click listener.
   */
  private View tvClaimDetailSupplementaryInformationView;
  private View llClaimDetailCheckWarrantyView;
  private View ivClaimDetailCrownView;
  private View ivClaimDetailCrownPlayView;
  private View ivClaimDetailSholderView;
  private View ivClaimDetailSholderPlayView;
  private View ivClaimDetailAudioPlayView;
  private View flClaimDetailAudioView;
  private View ivClaimDetailSupplementaryCrownView;
  private View ivClaimDetailSupplementaryCrownPlayView;
  private View ivClaimDetailSupplementaryShoulderView;
  private View ivClaimDetailSupplementaryShoulderPlayView;
  private View ivClaimDetailSupplementaryAudioPlayView;
  private View flClaimDetailSupplementaryAudioView;
  private View ivClaimDetailAddDefects0View;
  private View ivClaimDetailAddDefectsPlay0View;
  private View ivClaimDetailAddDefects1View;
  private View ivClaimDetailAddDefectsPlay1View;
  private View ivClaimDetailAddDefects2View;
  private View ivClaimDetailAddDefectsPlay2View;
  private View ivClaimDetailSupplementaryNumberView;
  private View ivClaimDetailSupplementaryNumberPlayView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be in
   * place; called before that, the first required lookup finds nothing and throws.
   */
  public OnLineClaimDetailActivity_ViewBinding(OnLineClaimDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup against source in declaration order. A lookup that fails throws part-way,
   * leaving the fields assigned before it set and later ones untouched, and no listeners attached
   * to later views.
   */
  public OnLineClaimDetailActivity_ViewBinding(final OnLineClaimDetailActivity target,
      View source) {
    this.target = target;

    // Reused scratch holder for each clickable view between its untyped lookup and its cast, so
    // the listener and the cached field get the very same object.
    View view;
    // findRequiredViewAsType fetches by id and casts in one call, throwing IllegalStateException
    // with this description in the message when the id is missing or the view has a different
    // class; used here because no listener is needed.
    target.tvClaimDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_status, "field 'tvClaimDetailStatus'", TextView.class);
    target.tvClaimDetailStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_status_tip, "field 'tvClaimDetailStatusTip'", TextView.class);
    // Clickable views take two steps instead: findRequiredView returns a plain View that can carry
    // the listener and be cached, then castView narrows it for the typed activity field. The
    // description names both the field and onViewClicked so an error points at either binding.
    view = Utils.findRequiredView(source, R.id.tv_claim_detail_supplementary_information, "field 'tvClaimDetailSupplementaryInformation' and method 'onViewClicked'");
    target.tvClaimDetailSupplementaryInformation = Utils.castView(view, R.id.tv_claim_detail_supplementary_information, "field 'tvClaimDetailSupplementaryInformation'", TextView.class);
    tvClaimDetailSupplementaryInformationView = view;
    // DebouncingOnClickListener shares one static enabled flag across all instances. A click
    // clears it, posts a re-enable to the view's message queue, then runs doClick, so a second tap
    // on this or any other debounced view before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls the final constructor parameter, not this.target, so it keeps calling
        // the activity even after unbind nulls this.target, unless unbind also removes the
        // listener, which it does below.
        target.onViewClicked(v);
      }
    });
    // The warranty row is a LinearLayout yet clickable; it goes through the same untyped lookup,
    // cache and listener sequence as the text and image views.
    view = Utils.findRequiredView(source, R.id.ll_claim_detail_check_warranty, "field 'llClaimDetailCheckWarranty' and method 'onViewClicked'");
    target.llClaimDetailCheckWarranty = Utils.castView(view, R.id.ll_claim_detail_check_warranty, "field 'llClaimDetailCheckWarranty'", LinearLayout.class);
    llClaimDetailCheckWarrantyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain display fields: these text views get no listener, so nothing about them is cached here
    // and unbind only nulls the activity field.
    target.tvClaimDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_number, "field 'tvClaimDetailNumber'", TextView.class);
    target.tvClaimDetailStore = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_store, "field 'tvClaimDetailStore'", TextView.class);
    target.tvClaimDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_address, "field 'tvClaimDetailAddress'", TextView.class);
    target.tvClaimDetailReceiver = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_receiver, "field 'tvClaimDetailReceiver'", TextView.class);
    target.tvClaimDetailContact = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_contact, "field 'tvClaimDetailContact'", TextView.class);
    target.tvClaimDetailGuarantee = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_guarantee, "field 'tvClaimDetailGuarantee'", TextView.class);
    target.tvClaimDetailFlaw = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_flaw, "field 'tvClaimDetailFlaw'", TextView.class);
    target.tvClaimDetailFigure = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_figure, "field 'tvClaimDetailFigure'", TextView.class);
    // First of the paired image views: each picture view and its matching "play" view below get
    // separate listeners but share onViewClicked, so that method has to tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_crown, "field 'ivClaimDetailCrown' and method 'onViewClicked'");
    target.ivClaimDetailCrown = Utils.castView(view, R.id.iv_claim_detail_crown, "field 'ivClaimDetailCrown'", ImageView.class);
    ivClaimDetailCrownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The play view is bound and cached independently of the picture above it; removing either
    // lookup would also require removing its cache field and its clean-up in unbind.
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_crown_play, "field 'ivClaimDetailCrownPlay' and method 'onViewClicked'");
    target.ivClaimDetailCrownPlay = Utils.castView(view, R.id.iv_claim_detail_crown_play, "field 'ivClaimDetailCrownPlay'", ImageView.class);
    ivClaimDetailCrownPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The container holding the pair above is looked up only as a typed field with no listener, so
    // clicks on its empty area reach no handler.
    target.llClaimDetailCrown = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_crown, "field 'llClaimDetailCrown'", LinearLayout.class);
    // Bound under the names as they are spelled in both the resource id and the field; the
    // container two bindings down uses a different spelling, and each name must match its own
    // declaration.
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_sholder, "field 'ivClaimDetailSholder' and method 'onViewClicked'");
    target.ivClaimDetailSholder = Utils.castView(view, R.id.iv_claim_detail_sholder, "field 'ivClaimDetailSholder'", ImageView.class);
    ivClaimDetailSholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_sholder_play, "field 'ivClaimDetailSholderPlay' and method 'onViewClicked'");
    target.ivClaimDetailSholderPlay = Utils.castView(view, R.id.iv_claim_detail_sholder_play, "field 'ivClaimDetailSholderPlay'", ImageView.class);
    ivClaimDetailSholderPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llClaimDetailShoulder = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_shoulder, "field 'llClaimDetailShoulder'", LinearLayout.class);
    // Bound with MyListView as the expected class, so the layout must use that class (or a
    // subclass) at this id or the cast check throws.
    target.lvClaimDetailFlaw = Utils.findRequiredViewAsType(source, R.id.lv_claim_detail_flaw, "field 'lvClaimDetailFlaw'", MyListView.class);
    target.tvClaimDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_remark, "field 'tvClaimDetailRemark'", TextView.class);
    target.llClaimDetailRemark = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_remark, "field 'llClaimDetailRemark'", LinearLayout.class);
    // Audio play button for the original claim; it is clickable alongside the frame that wraps it
    // two bindings down, and both route to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_audio_play, "field 'ivClaimDetailAudioPlay' and method 'onViewClicked'");
    target.ivClaimDetailAudioPlay = Utils.castView(view, R.id.iv_claim_detail_audio_play, "field 'ivClaimDetailAudioPlay'", ImageView.class);
    ivClaimDetailAudioPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Text view for the audio length, read-only here; only the play button and the frame get
    // listeners.
    target.tvClaimDetailAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_audio_length, "field 'tvClaimDetailAudioLength'", TextView.class);
    // The frame itself is cast to FrameLayout and made clickable, so taps anywhere on it, not only
    // on the play image, reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.fl_claim_detail_audio, "field 'flClaimDetailAudio' and method 'onViewClicked'");
    target.flClaimDetailAudio = Utils.castView(view, R.id.fl_claim_detail_audio, "field 'flClaimDetailAudio'", FrameLayout.class);
    flClaimDetailAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llClaimDetailAudio = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_audio, "field 'llClaimDetailAudio'", LinearLayout.class);
    target.tvClaimDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_time, "field 'tvClaimDetailTime'", TextView.class);
    // Supplementary section begins here; its crown, shoulder, audio, defect and number pictures
    // repeat the lookup, cast, cache and listen sequence used for the original claim.
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_crown, "field 'ivClaimDetailSupplementaryCrown' and method 'onViewClicked'");
    target.ivClaimDetailSupplementaryCrown = Utils.castView(view, R.id.iv_claim_detail_supplementary_crown, "field 'ivClaimDetailSupplementaryCrown'", ImageView.class);
    ivClaimDetailSupplementaryCrownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_crown_play, "field 'ivClaimDetailSupplementaryCrownPlay' and method 'onViewClicked'");
    target.ivClaimDetailSupplementaryCrownPlay = Utils.castView(view, R.id.iv_claim_detail_supplementary_crown_play, "field 'ivClaimDetailSupplementaryCrownPlay'", ImageView.class);
    ivClaimDetailSupplementaryCrownPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Typed-only container lookup, mirroring the non-supplementary crown row; no listener and no
    // cached copy.
    target.llClaimDetailSupplementaryCrown = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_crown, "field 'llClaimDetailSupplementaryCrown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_shoulder, "field 'ivClaimDetailSupplementaryShoulder' and method 'onViewClicked'");
    target.ivClaimDetailSupplementaryShoulder = Utils.castView(view, R.id.iv_claim_detail_supplementary_shoulder, "field 'ivClaimDetailSupplementaryShoulder'", ImageView.class);
    ivClaimDetailSupplementaryShoulderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_shoulder_play, "field 'ivClaimDetailSupplementaryShoulderPlay' and method 'onViewClicked'");
    target.ivClaimDetailSupplementaryShoulderPlay = Utils.castView(view, R.id.iv_claim_detail_supplementary_shoulder_play, "field 'ivClaimDetailSupplementaryShoulderPlay'", ImageView.class);
    ivClaimDetailSupplementaryShoulderPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llClaimDetailSupplementaryShoulder = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_shoulder, "field 'llClaimDetailSupplementaryShoulder'", LinearLayout.class);
    target.tvClaimDetailSupplementaryRemark = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_supplementary_remark, "field 'tvClaimDetailSupplementaryRemark'", TextView.class);
    target.llClaimDetailSupplementaryRemark = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_remark, "field 'llClaimDetailSupplementaryRemark'", LinearLayout.class);
    // Audit remark text and its row are plain fields, so the activity can fill or hide them
    // without any click handling.
    target.tvClaimDetailSupplementaryAuditRemark = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_supplementary_audit_remark, "field 'tvClaimDetailSupplementaryAuditRemark'", TextView.class);
    target.llClaimDetailSupplementaryAuditRemark = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_audit_remark, "field 'llClaimDetailSupplementaryAuditRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_audio_play, "field 'ivClaimDetailSupplementaryAudioPlay' and method 'onViewClicked'");
    target.ivClaimDetailSupplementaryAudioPlay = Utils.castView(view, R.id.iv_claim_detail_supplementary_audio_play, "field 'ivClaimDetailSupplementaryAudioPlay'", ImageView.class);
    ivClaimDetailSupplementaryAudioPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvClaimDetailSupplementaryAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_supplementary_audio_length, "field 'tvClaimDetailSupplementaryAudioLength'", TextView.class);
    // Clickable supplementary audio frame, cached so unbind can detach its listener after the
    // activity field is cleared.
    view = Utils.findRequiredView(source, R.id.fl_claim_detail_supplementary_audio, "field 'flClaimDetailSupplementaryAudio' and method 'onViewClicked'");
    target.flClaimDetailSupplementaryAudio = Utils.castView(view, R.id.fl_claim_detail_supplementary_audio, "field 'flClaimDetailSupplementaryAudio'", FrameLayout.class);
    flClaimDetailSupplementaryAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llClaimDetailSupplementaryAudio = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_audio, "field 'llClaimDetailSupplementaryAudio'", LinearLayout.class);
    target.tvClaimDetailSupplementaryTime = Utils.findRequiredViewAsType(source, R.id.tv_claim_detail_supplementary_time, "field 'tvClaimDetailSupplementaryTime'", TextView.class);
    // Outer container for the whole supplementary section, looked up after its children; lookup
    // order here does not depend on nesting because each lookup searches from source.
    target.llClaimDetailSupplementary = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary, "field 'llClaimDetailSupplementary'", LinearLayout.class);
    // Field names use "AddDefects" while the resource ids use "supplementary_defects"; the binding
    // is by the id given here, so renaming either side means keeping this pairing consistent.
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_defects0, "field 'ivClaimDetailAddDefects0' and method 'onViewClicked'");
    target.ivClaimDetailAddDefects0 = Utils.castView(view, R.id.iv_claim_detail_supplementary_defects0, "field 'ivClaimDetailAddDefects0'", ImageView.class);
    ivClaimDetailAddDefects0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Play overlay for defect picture 0, bound separately so the handler can tell a tap on the
    // picture from a tap on its play icon.
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_defects0_play, "field 'ivClaimDetailAddDefectsPlay0' and method 'onViewClicked'");
    target.ivClaimDetailAddDefectsPlay0 = Utils.castView(view, R.id.iv_claim_detail_supplementary_defects0_play, "field 'ivClaimDetailAddDefectsPlay0'", ImageView.class);
    ivClaimDetailAddDefectsPlay0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Slot 1 of three fixed defect slots (0, 1, 2); each slot contributes one picture and one play
    // view, six clickable views in all.
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_defects1, "field 'ivClaimDetailAddDefects1' and method 'onViewClicked'");
    target.ivClaimDetailAddDefects1 = Utils.castView(view, R.id.iv_claim_detail_supplementary_defects1, "field 'ivClaimDetailAddDefects1'", ImageView.class);
    ivClaimDetailAddDefects1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_defects1_play, "field 'ivClaimDetailAddDefectsPlay1' and method 'onViewClicked'");
    target.ivClaimDetailAddDefectsPlay1 = Utils.castView(view, R.id.iv_claim_detail_supplementary_defects1_play, "field 'ivClaimDetailAddDefectsPlay1'", ImageView.class);
    ivClaimDetailAddDefectsPlay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Slot 2 is the last defect slot; there is no loop, so adding a slot means adding its lookup,
    // cache field and clean-up by hand.
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_defects2, "field 'ivClaimDetailAddDefects2' and method 'onViewClicked'");
    target.ivClaimDetailAddDefects2 = Utils.castView(view, R.id.iv_claim_detail_supplementary_defects2, "field 'ivClaimDetailAddDefects2'", ImageView.class);
    ivClaimDetailAddDefects2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last defect play view; like the others it is also kept in a cache field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_defects2_play, "field 'ivClaimDetailAddDefectsPlay2' and method 'onViewClicked'");
    target.ivClaimDetailAddDefectsPlay2 = Utils.castView(view, R.id.iv_claim_detail_supplementary_defects2_play, "field 'ivClaimDetailAddDefectsPlay2'", ImageView.class);
    ivClaimDetailAddDefectsPlay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container for the three defect slots; the per-slot RelativeLayouts are bound further down,
    // outside the clickable group.
    target.llClaimDetailAddDefects = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_defects, "field 'llClaimDetailAddDefects'", LinearLayout.class);
    // Supplementary number picture and its play view are the final clickable pair; both are cached
    // for clean-up.
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_number, "field 'ivClaimDetailSupplementaryNumber' and method 'onViewClicked'");
    target.ivClaimDetailSupplementaryNumber = Utils.castView(view, R.id.iv_claim_detail_supplementary_number, "field 'ivClaimDetailSupplementaryNumber'", ImageView.class);
    ivClaimDetailSupplementaryNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_claim_detail_supplementary_number_play, "field 'ivClaimDetailSupplementaryNumberPlay' and method 'onViewClicked'");
    target.ivClaimDetailSupplementaryNumberPlay = Utils.castView(view, R.id.iv_claim_detail_supplementary_number_play, "field 'ivClaimDetailSupplementaryNumberPlay'", ImageView.class);
    ivClaimDetailSupplementaryNumberPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the end only typed fields are set, so no more listeners are attached after this
    // point.
    target.llClaimDetailSupplementaryNumber = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_supplementary_number, "field 'llClaimDetailSupplementaryNumber'", LinearLayout.class);
    target.llClaimDetailThinkClaim = Utils.findRequiredViewAsType(source, R.id.ll_claim_detail_think_claim, "field 'llClaimDetailThinkClaim'", LinearLayout.class);
    // Wrappers for defect slots 0 to 2, giving the activity a handle on each slot's layout
    // separately from its clickable images.
    target.rlClaimDetailDefects0 = Utils.findRequiredViewAsType(source, R.id.rl_claim_detail_defects0, "field 'rlClaimDetailDefects0'", RelativeLayout.class);
    target.rlClaimDetailDefects1 = Utils.findRequiredViewAsType(source, R.id.rl_claim_detail_defects1, "field 'rlClaimDetailDefects1'", RelativeLayout.class);
    target.rlClaimDetailDefects2 = Utils.findRequiredViewAsType(source, R.id.rl_claim_detail_defects2, "field 'rlClaimDetailDefects2'", RelativeLayout.class);
    // The field name differs in pattern from its id tracking_layout1; the id given here is the one
    // that counts.
    target.llTrackingLayout1 = Utils.findRequiredViewAsType(source, R.id.tracking_layout1, "field 'llTrackingLayout1'", LinearLayout.class);
  }

  /**
   * Releases the activity: clears the back-reference, nulls every view field that was set, then
   * detaches and drops each cached clickable view.
   */
  @Override
  public void unbind() {
    OnLineClaimDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a retry hits the guard above
    // instead of running the clean-up again.
    this.target = null;

    // Nulls all 57 activity fields, the clickable ones included; the local copy of target keeps
    // this working after the field was cleared above.
    target.tvClaimDetailStatus = null;
    target.tvClaimDetailStatusTip = null;
    target.tvClaimDetailSupplementaryInformation = null;
    target.llClaimDetailCheckWarranty = null;
    target.tvClaimDetailNumber = null;
    target.tvClaimDetailStore = null;
    target.tvClaimDetailAddress = null;
    target.tvClaimDetailReceiver = null;
    target.tvClaimDetailContact = null;
    target.tvClaimDetailGuarantee = null;
    target.tvClaimDetailFlaw = null;
    target.tvClaimDetailFigure = null;
    target.ivClaimDetailCrown = null;
    target.ivClaimDetailCrownPlay = null;
    target.llClaimDetailCrown = null;
    target.ivClaimDetailSholder = null;
    target.ivClaimDetailSholderPlay = null;
    target.llClaimDetailShoulder = null;
    target.lvClaimDetailFlaw = null;
    target.tvClaimDetailRemark = null;
    target.llClaimDetailRemark = null;
    target.ivClaimDetailAudioPlay = null;
    target.tvClaimDetailAudioLength = null;
    target.flClaimDetailAudio = null;
    target.llClaimDetailAudio = null;
    target.tvClaimDetailTime = null;
    target.ivClaimDetailSupplementaryCrown = null;
    target.ivClaimDetailSupplementaryCrownPlay = null;
    target.llClaimDetailSupplementaryCrown = null;
    target.ivClaimDetailSupplementaryShoulder = null;
    target.ivClaimDetailSupplementaryShoulderPlay = null;
    target.llClaimDetailSupplementaryShoulder = null;
    target.tvClaimDetailSupplementaryRemark = null;
    target.llClaimDetailSupplementaryRemark = null;
    target.tvClaimDetailSupplementaryAuditRemark = null;
    target.llClaimDetailSupplementaryAuditRemark = null;
    target.ivClaimDetailSupplementaryAudioPlay = null;
    target.tvClaimDetailSupplementaryAudioLength = null;
    target.flClaimDetailSupplementaryAudio = null;
    target.llClaimDetailSupplementaryAudio = null;
    target.tvClaimDetailSupplementaryTime = null;
    target.llClaimDetailSupplementary = null;
    target.ivClaimDetailAddDefects0 = null;
    target.ivClaimDetailAddDefectsPlay0 = null;
    target.ivClaimDetailAddDefects1 = null;
    target.ivClaimDetailAddDefectsPlay1 = null;
    target.ivClaimDetailAddDefects2 = null;
    target.ivClaimDetailAddDefectsPlay2 = null;
    target.llClaimDetailAddDefects = null;
    target.ivClaimDetailSupplementaryNumber = null;
    target.ivClaimDetailSupplementaryNumberPlay = null;
    target.llClaimDetailSupplementaryNumber = null;
    target.llClaimDetailThinkClaim = null;
    target.rlClaimDetailDefects0 = null;
    target.rlClaimDetailDefects1 = null;
    target.rlClaimDetailDefects2 = null;
    target.llTrackingLayout1 = null;

    // Each listener holds the activity through its captured parameter, so removing it cuts the
    // view's path back to the activity; the cached view is then nulled so this object holds no
    // views either.
    tvClaimDetailSupplementaryInformationView.setOnClickListener(null);
    tvClaimDetailSupplementaryInformationView = null;
    llClaimDetailCheckWarrantyView.setOnClickListener(null);
    llClaimDetailCheckWarrantyView = null;
    ivClaimDetailCrownView.setOnClickListener(null);
    ivClaimDetailCrownView = null;
    ivClaimDetailCrownPlayView.setOnClickListener(null);
    ivClaimDetailCrownPlayView = null;
    ivClaimDetailSholderView.setOnClickListener(null);
    ivClaimDetailSholderView = null;
    ivClaimDetailSholderPlayView.setOnClickListener(null);
    ivClaimDetailSholderPlayView = null;
    ivClaimDetailAudioPlayView.setOnClickListener(null);
    ivClaimDetailAudioPlayView = null;
    flClaimDetailAudioView.setOnClickListener(null);
    flClaimDetailAudioView = null;
    ivClaimDetailSupplementaryCrownView.setOnClickListener(null);
    ivClaimDetailSupplementaryCrownView = null;
    ivClaimDetailSupplementaryCrownPlayView.setOnClickListener(null);
    ivClaimDetailSupplementaryCrownPlayView = null;
    ivClaimDetailSupplementaryShoulderView.setOnClickListener(null);
    ivClaimDetailSupplementaryShoulderView = null;
    ivClaimDetailSupplementaryShoulderPlayView.setOnClickListener(null);
    ivClaimDetailSupplementaryShoulderPlayView = null;
    ivClaimDetailSupplementaryAudioPlayView.setOnClickListener(null);
    ivClaimDetailSupplementaryAudioPlayView = null;
    flClaimDetailSupplementaryAudioView.setOnClickListener(null);
    flClaimDetailSupplementaryAudioView = null;
    // Defect slot views are released in the same 0, 1, 2 order they were bound, each picture
    // before its play view.
    ivClaimDetailAddDefects0View.setOnClickListener(null);
    ivClaimDetailAddDefects0View = null;
    ivClaimDetailAddDefectsPlay0View.setOnClickListener(null);
    ivClaimDetailAddDefectsPlay0View = null;
    ivClaimDetailAddDefects1View.setOnClickListener(null);
    ivClaimDetailAddDefects1View = null;
    ivClaimDetailAddDefectsPlay1View.setOnClickListener(null);
    ivClaimDetailAddDefectsPlay1View = null;
    ivClaimDetailAddDefects2View.setOnClickListener(null);
    ivClaimDetailAddDefects2View = null;
    ivClaimDetailAddDefectsPlay2View.setOnClickListener(null);
    ivClaimDetailAddDefectsPlay2View = null;
    ivClaimDetailSupplementaryNumberView.setOnClickListener(null);
    ivClaimDetailSupplementaryNumberView = null;
    // Last of the 22 cached views; each must be detached here because these fields are the only
    // handles left once the activity's fields are null.
    ivClaimDetailSupplementaryNumberPlayView.setOnClickListener(null);
    ivClaimDetailSupplementaryNumberPlayView = null;
  }
}
