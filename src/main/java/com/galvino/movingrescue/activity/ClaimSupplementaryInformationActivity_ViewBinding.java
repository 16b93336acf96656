/*
 * Connects the claim supplementary information screen's layout to the activity: it looks up each
 * required view by id under one root view, stores it in the matching activity field, and sends
 * clicks on 26 of those views to the activity's single onViewClicked method. The constructor does
 * all of this in one pass, and it also keeps its own reference to each clickable view. The
 * activity must call unbind() once when it is done with its views. unbind() nulls the 55 activity
 * fields, then removes each listener and drops its stored view. A second call to unbind() fails,
 * because the target reference has already been cleared.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

/**
 * Holds the work of one binding between a ClaimSupplementaryInformationActivity and its views; one
 * instance serves one target, and its unbind() is the matching teardown for everything the
 * constructor set up.
 */
public class ClaimSupplementaryInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays non-null from construction until unbind(), and its being
   * null is what unbind() checks to detect a repeated call.
   */
  private ClaimSupplementaryInformationActivity target;

  // Views holding click listeners, cleared again in unbind()
  private View flClaimAddNumberAudioView;
  /**
   * Each field below mirrors one clickable view that also appears as a field on the activity;
   * unbind() nulls the activity fields first, so these private copies are the only way left to
   * reach the views and detach their listeners.
   */
  private View ivClaimAddNumberNullView;
  private View ibClaimAddNumberDeleteView;
  private View flClaimAddCrownAudioView;
  private View ivClaimAddCrownNullView;
  private View ibClaimAddCrownDeleteView;
  private View flClaimAddSideAudioView;
  private View ivClaimAddSideNullView;
  private View ibClaimAddSideDeleteView;
  private View flClaimAddDefectsAudioView;
  private View ivClaimAddDefectsNull0View;
  private View ibClaimAddDefectsDelete0View;
  private View ivClaimAddDefectsNull1View;
  private View ibClaimAddDefectsDelete1View;
  private View ivClaimAddDefectsNull2View;
  private View ibClaimAddDefectsDelete2View;
  private View flClaimAddRemarkAudioView;
  private View flClaimAddSupplementaryAudioView;
  private View ivClaimAddDeleteAudioView;
  private View tvClaimAddSubmitView;
  /**
   * The six play views are stored under names that follow their activity fields (mIvCrownPlay and
   * so on), not their layout ids (iv_claim_add_*_video_play), so search by field name when
   * matching them to the layout.
   */
  private View mIvCrownPlayView;
  private View mIvNumberPlayView;
  private View mIvSidePlayView;
  private View mIvDefectsPlay0View;
  private View mIvDefectsPlay1View;
  private View mIvDefectsPlay2View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, typically after setContentView in onCreate; otherwise the required lookups in the
   * other constructor fail on the first id.
   */
  public ClaimSupplementaryInformationActivity_ViewBinding(
      ClaimSupplementaryInformationActivity target) {
    // Delegates so that both entry points share one lookup path; only the choice of root view
    // differs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves every view under source and wires the click listeners; any view id missing from the
   * layout makes the required lookup fail here, so the whole binding either completes or throws
   * before the activity sees partly bound fields.
   */
  public ClaimSupplementaryInformationActivity_ViewBinding(
      final ClaimSupplementaryInformationActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view: it must keep the raw View after the cast so the same
    // object can be given a listener and remembered for unbind().
    View view;
    // Non-clickable views use the single-step lookup that finds and casts together; the quoted
    // description names the field so a missing or wrong-typed view can be reported against it.
    target.tvClaimAddNumber = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_number, "field 'tvClaimAddNumber'", TextView.class);
    target.tvClaimAddReceiver = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_receiver, "field 'tvClaimAddReceiver'", TextView.class);
    target.tvClaimAddNumberRemark = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_number_remark, "field 'tvClaimAddNumberRemark'", TextView.class);
    target.ivClaimAddNumberAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_add_number_audio_play, "field 'ivClaimAddNumberAudioPlay'", ImageView.class);
    target.tvClaimAddNumberAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_number_audio_length, "field 'tvClaimAddNumberAudioLength'", TextView.class);
    // Clickable views are found first as plain Views and cast in a second step, because the uncast
    // reference is both stored in a private field and given the listener below; the description
    // names both the field and onViewClicked for the failure message.
    view = Utils.findRequiredView(source, R.id.fl_claim_add_number_audio, "field 'flClaimAddNumberAudio' and method 'onViewClicked'");
    target.flClaimAddNumberAudio = Utils.castView(view, R.id.fl_claim_add_number_audio, "field 'flClaimAddNumberAudio'", FrameLayout.class);
    flClaimAddNumberAudioView = view;
    // The library's debouncing listener drops a click that arrives while a previous click from any
    // such listener is still being handled in the same main-thread pass, so a fast double tap on,
    // for example, the submit view reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 26 listeners forward the tapped view itself to one method, so onViewClicked must
        // tell the sources apart, typically by v.getId(); for example, tapping
        // ib_claim_add_number_delete arrives as a View whose id is
        // R.id.ib_claim_add_number_delete.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_claim_add_number_null, "field 'ivClaimAddNumberNull' and method 'onViewClicked'");
    target.ivClaimAddNumberNull = Utils.castView(view, R.id.iv_claim_add_number_null, "field 'ivClaimAddNumberNull'", ImageView.class);
    ivClaimAddNumberNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_claim_add_number_delete, "field 'ibClaimAddNumberDelete' and method 'onViewClicked'");
    target.ibClaimAddNumberDelete = Utils.castView(view, R.id.ib_claim_add_number_delete, "field 'ibClaimAddNumberDelete'", ImageButton.class);
    ibClaimAddNumberDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The number section's container is bound without a listener; the same pattern repeats for
    // crown, side and defects: a remark text, an audio play icon, an audio length text, a
    // clickable audio frame, a clickable image and a delete button, then the container.
    target.llClaimAddNumber = Utils.findRequiredViewAsType(source, R.id.ll_claim_add_number, "field 'llClaimAddNumber'", LinearLayout.class);
    target.tvClaimAddCrownRemark = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_crown_remark, "field 'tvClaimAddCrownRemark'", TextView.class);
    target.ivClaimAddCrownAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_add_crown_audio_play, "field 'ivClaimAddCrownAudioPlay'", ImageView.class);
    target.tvClaimAddCrownAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_crown_audio_length, "field 'tvClaimAddCrownAudioLength'", TextView.class);
    // Crown section: same order of lookups as the number section, but it has no receiver text; the
    // clickable frame, image and delete button all reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.fl_claim_add_crown_audio, "field 'flClaimAddCrownAudio' and method 'onViewClicked'");
    target.flClaimAddCrownAudio = Utils.castView(view, R.id.fl_claim_add_crown_audio, "field 'flClaimAddCrownAudio'", FrameLayout.class);
    flClaimAddCrownAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_claim_add_crown_null, "field 'ivClaimAddCrownNull' and method 'onViewClicked'");
    target.ivClaimAddCrownNull = Utils.castView(view, R.id.iv_claim_add_crown_null, "field 'ivClaimAddCrownNull'", ImageView.class);
    ivClaimAddCrownNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_claim_add_crown_delete, "field 'ibClaimAddCrownDelete' and method 'onViewClicked'");
    target.ibClaimAddCrownDelete = Utils.castView(view, R.id.ib_claim_add_crown_delete, "field 'ibClaimAddCrownDelete'", ImageButton.class);
    ibClaimAddCrownDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Crown container, bound only as a field; the side section that follows repeats the crown
    // layout id for id with "side" in place of "crown".
    target.llClaimAddCrown = Utils.findRequiredViewAsType(source, R.id.ll_claim_add_crown, "field 'llClaimAddCrown'", LinearLayout.class);
    target.tvClaimAddSideRemark = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_side_remark, "field 'tvClaimAddSideRemark'", TextView.class);
    target.ivClaimAddSideAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_add_side_audio_play, "field 'ivClaimAddSideAudioPlay'", ImageView.class);
    target.tvClaimAddSideAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_side_audio_length, "field 'tvClaimAddSideAudioLength'", TextView.class);
    // Side audio frame; clicks go to the same shared handler as every other clickable view here.
    view = Utils.findRequiredView(source, R.id.fl_claim_add_side_audio, "field 'flClaimAddSideAudio' and method 'onViewClicked'");
    target.flClaimAddSideAudio = Utils.castView(view, R.id.fl_claim_add_side_audio, "field 'flClaimAddSideAudio'", FrameLayout.class);
    flClaimAddSideAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_claim_add_side_null, "field 'ivClaimAddSideNull' and method 'onViewClicked'");
    target.ivClaimAddSideNull = Utils.castView(view, R.id.iv_claim_add_side_null, "field 'ivClaimAddSideNull'", ImageView.class);
    ivClaimAddSideNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_claim_add_side_delete, "field 'ibClaimAddSideDelete' and method 'onViewClicked'");
    target.ibClaimAddSideDelete = Utils.castView(view, R.id.ib_claim_add_side_delete, "field 'ibClaimAddSideDelete'", ImageButton.class);
    ibClaimAddSideDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Defects container; the defects section's clickable parts begin just below it.
    target.llClaimAddSide = Utils.findRequiredViewAsType(source, R.id.ll_claim_add_side, "field 'llClaimAddSide'", LinearLayout.class);
    target.tvClaimAddDefectsRemark = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_defects_remark, "field 'tvClaimAddDefectsRemark'", TextView.class);
    target.ivClaimAddDefectsAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_add_defects_audio_play, "field 'ivClaimAddDefectsAudioPlay'", ImageView.class);
    target.tvClaimAddDefectsAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_defects_audio_length, "field 'tvClaimAddDefectsAudioLength'", TextView.class);
    // Unlike the three sections above, defects has one audio frame but three image and delete
    // pairs, suffixed 0 to 2; each of the six views gets its own listener and its own private
    // field.
    view = Utils.findRequiredView(source, R.id.fl_claim_add_defects_audio, "field 'flClaimAddDefectsAudio' and method 'onViewClicked'");
    target.flClaimAddDefectsAudio = Utils.castView(view, R.id.fl_claim_add_defects_audio, "field 'flClaimAddDefectsAudio'", FrameLayout.class);
    flClaimAddDefectsAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Slot 0 of the defects images; slots 1 and 2 follow with the same two-step lookup, so adding
    // a fourth slot means a new id, a new activity field, a new private field and a new detach
    // step in unbind().
    view = Utils.findRequiredView(source, R.id.iv_claim_add_defects_null0, "field 'ivClaimAddDefectsNull0' and method 'onViewClicked'");
    target.ivClaimAddDefectsNull0 = Utils.castView(view, R.id.iv_claim_add_defects_null0, "field 'ivClaimAddDefectsNull0'", ImageView.class);
    ivClaimAddDefectsNull0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Delete button for defects slot 0; its partner image is the null0 view just above.
    view = Utils.findRequiredView(source, R.id.ib_claim_add_defects_delete0, "field 'ibClaimAddDefectsDelete0' and method 'onViewClicked'");
    target.ibClaimAddDefectsDelete0 = Utils.castView(view, R.id.ib_claim_add_defects_delete0, "field 'ibClaimAddDefectsDelete0'", ImageButton.class);
    ibClaimAddDefectsDelete0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Defects slot 1 image; tapping it reaches onViewClicked with id
    // R.id.iv_claim_add_defects_null1.
    view = Utils.findRequiredView(source, R.id.iv_claim_add_defects_null1, "field 'ivClaimAddDefectsNull1' and method 'onViewClicked'");
    target.ivClaimAddDefectsNull1 = Utils.castView(view, R.id.iv_claim_add_defects_null1, "field 'ivClaimAddDefectsNull1'", ImageView.class);
    ivClaimAddDefectsNull1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Delete button for defects slot 1.
    view = Utils.findRequiredView(source, R.id.ib_claim_add_defects_delete1, "field 'ibClaimAddDefectsDelete1' and method 'onViewClicked'");
    target.ibClaimAddDefectsDelete1 = Utils.castView(view, R.id.ib_claim_add_defects_delete1, "field 'ibClaimAddDefectsDelete1'", ImageButton.class);
    ibClaimAddDefectsDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Defects slot 2, the last of the three image slots.
    view = Utils.findRequiredView(source, R.id.iv_claim_add_defects_null2, "field 'ivClaimAddDefectsNull2' and method 'onViewClicked'");
    target.ivClaimAddDefectsNull2 = Utils.castView(view, R.id.iv_claim_add_defects_null2, "field 'ivClaimAddDefectsNull2'", ImageView.class);
    ivClaimAddDefectsNull2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Delete button for defects slot 2; unbind() detaches it as one of its defects-section steps.
    view = Utils.findRequiredView(source, R.id.ib_claim_add_defects_delete2, "field 'ibClaimAddDefectsDelete2' and method 'onViewClicked'");
    target.ibClaimAddDefectsDelete2 = Utils.castView(view, R.id.ib_claim_add_defects_delete2, "field 'ibClaimAddDefectsDelete2'", ImageButton.class);
    ibClaimAddDefectsDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // After the defects container comes the remark section, which has a text and an audio block
    // but no image or delete pairs.
    target.llClaimAddDefects = Utils.findRequiredViewAsType(source, R.id.ll_claim_add_defects, "field 'llClaimAddDefects'", LinearLayout.class);
    target.tvClaimAddRemark = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_remark, "field 'tvClaimAddRemark'", TextView.class);
    target.ivClaimAddRemarkAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_add_remark_audio_play, "field 'ivClaimAddRemarkAudioPlay'", ImageView.class);
    target.tvClaimAddRemarkAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_remark_audio_length, "field 'tvClaimAddRemarkAudioLength'", TextView.class);
    // Remark audio frame; it is the only clickable view in the remark section.
    view = Utils.findRequiredView(source, R.id.fl_claim_add_remark_audio, "field 'flClaimAddRemarkAudio' and method 'onViewClicked'");
    target.flClaimAddRemarkAudio = Utils.castView(view, R.id.fl_claim_add_remark_audio, "field 'flClaimAddRemarkAudio'", FrameLayout.class);
    flClaimAddRemarkAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The supplementary audio block has no remark text of its own, only the play icon, the length
    // text and the clickable frame below.
    target.ivClaimAddSupplementaryAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_claim_add_supplementary_audio_play, "field 'ivClaimAddSupplementaryAudioPlay'", ImageView.class);
    target.tvClaimAddSupplementaryAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_supplementary_audio_length, "field 'tvClaimAddSupplementaryAudioLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_claim_add_supplementary_audio, "field 'flClaimAddSupplementaryAudio' and method 'onViewClicked'");
    target.flClaimAddSupplementaryAudio = Utils.castView(view, R.id.fl_claim_add_supplementary_audio, "field 'flClaimAddSupplementaryAudio'", FrameLayout.class);
    flClaimAddSupplementaryAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Delete-audio image; it is clickable but lies outside the per-section groups, so
    // onViewClicked handles it alongside the section buttons.
    view = Utils.findRequiredView(source, R.id.iv_claim_add_delete_audio, "field 'ivClaimAddDeleteAudio' and method 'onViewClicked'");
    target.ivClaimAddDeleteAudio = Utils.castView(view, R.id.iv_claim_add_delete_audio, "field 'ivClaimAddDeleteAudio'", ImageView.class);
    ivClaimAddDeleteAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recording background, recording icon, recording frame and audio container are bound only
    // as fields; none of them receives a click listener from this class.
    target.ivClaimAddRecordingBg = Utils.findRequiredViewAsType(source, R.id.iv_claim_add_recording_bg, "field 'ivClaimAddRecordingBg'", ImageView.class);
    target.ivClaimAddRecording = Utils.findRequiredViewAsType(source, R.id.iv_claim_add_recording, "field 'ivClaimAddRecording'", ImageView.class);
    target.flClaimAddRecording = Utils.findRequiredViewAsType(source, R.id.fl_claim_add_recording, "field 'flClaimAddRecording'", FrameLayout.class);
    target.llClaimAddAudio = Utils.findRequiredViewAsType(source, R.id.ll_claim_add_audio, "field 'llClaimAddAudio'", LinearLayout.class);
    // Submit text; it is wired like the other clickable views, so submitting also passes through
    // onViewClicked and the shared debounce.
    view = Utils.findRequiredView(source, R.id.tv_claim_add_submit, "field 'tvClaimAddSubmit' and method 'onViewClicked'");
    target.tvClaimAddSubmit = Utils.castView(view, R.id.tv_claim_add_submit, "field 'tvClaimAddSubmit'", TextView.class);
    tvClaimAddSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Video play icons are bound in the order crown, number, side, defects 0 to 2, which differs
    // from the section order above; the order only affects which id fails first when several are
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_claim_add_crown_video_play, "field 'mIvCrownPlay' and method 'onViewClicked'");
    target.mIvCrownPlay = Utils.castView(view, R.id.iv_claim_add_crown_video_play, "field 'mIvCrownPlay'", ImageView.class);
    mIvCrownPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Number section video play icon.
    view = Utils.findRequiredView(source, R.id.iv_claim_add_number_video_play, "field 'mIvNumberPlay' and method 'onViewClicked'");
    target.mIvNumberPlay = Utils.castView(view, R.id.iv_claim_add_number_video_play, "field 'mIvNumberPlay'", ImageView.class);
    mIvNumberPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Side section video play icon.
    view = Utils.findRequiredView(source, R.id.iv_claim_add_side_video_play, "field 'mIvSidePlay' and method 'onViewClicked'");
    target.mIvSidePlay = Utils.castView(view, R.id.iv_claim_add_side_video_play, "field 'mIvSidePlay'", ImageView.class);
    mIvSidePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three defects video play icons match the three defects image slots by suffix.
    view = Utils.findRequiredView(source, R.id.iv_claim_add_defects_video_play0, "field 'mIvDefectsPlay0' and method 'onViewClicked'");
    target.mIvDefectsPlay0 = Utils.castView(view, R.id.iv_claim_add_defects_video_play0, "field 'mIvDefectsPlay0'", ImageView.class);
    mIvDefectsPlay0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Defects video play icon for slot 1.
    view = Utils.findRequiredView(source, R.id.iv_claim_add_defects_video_play1, "field 'mIvDefectsPlay1' and method 'onViewClicked'");
    target.mIvDefectsPlay1 = Utils.castView(view, R.id.iv_claim_add_defects_video_play1, "field 'mIvDefectsPlay1'", ImageView.class);
    mIvDefectsPlay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Defects video play icon for slot 2, the last clickable view to be wired.
    view = Utils.findRequiredView(source, R.id.iv_claim_add_defects_video_play2, "field 'mIvDefectsPlay2' and method 'onViewClicked'");
    target.mIvDefectsPlay2 = Utils.castView(view, R.id.iv_claim_add_defects_video_play2, "field 'mIvDefectsPlay2'", ImageView.class);
    mIvDefectsPlay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The editable remark field's layout id is et_claim_add_remark, while tvClaimAddRemark above
    // binds the separate tv_claim_add_remark view, so the two remark views are different widgets.
    target.mEtInputRemark = Utils.findRequiredViewAsType(source, R.id.et_claim_add_remark, "field 'mEtInputRemark'", EditText.class);
    // The tip text is the last lookup; reaching this line means every required view was found.
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_tip, "field 'mTvTip'", TextView.class);
  }

  /**
   * Tears down the binding exactly once; the activity's view fields are null afterwards, so code
   * that still runs after this call, such as late callbacks, must not touch them.
   */
  @Override
  public void unbind() {
    // Copies the target into a local variable so the field can be cleared first while the rest of
    // the method still reaches the activity.
    ClaimSupplementaryInformationActivity target = this.target;
    // A repeated call finds the field already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other teardown step, so a second unbind() cannot get past the check
    // above, even if a later step in this call throws.
    this.target = null;

    // Releases the activity's references to its views, in the same order the constructor assigned
    // them, so the activity no longer holds the view tree after unbinding.
    target.tvClaimAddNumber = null;
    target.tvClaimAddReceiver = null;
    target.tvClaimAddNumberRemark = null;
    target.ivClaimAddNumberAudioPlay = null;
    target.tvClaimAddNumberAudioLength = null;
    target.flClaimAddNumberAudio = null;
    target.ivClaimAddNumberNull = null;
    target.ibClaimAddNumberDelete = null;
    target.llClaimAddNumber = null;
    target.tvClaimAddCrownRemark = null;
    target.ivClaimAddCrownAudioPlay = null;
    target.tvClaimAddCrownAudioLength = null;
    target.flClaimAddCrownAudio = null;
    target.ivClaimAddCrownNull = null;
    target.ibClaimAddCrownDelete = null;
    target.llClaimAddCrown = null;
    target.tvClaimAddSideRemark = null;
    target.ivClaimAddSideAudioPlay = null;
    target.tvClaimAddSideAudioLength = null;
    target.flClaimAddSideAudio = null;
    target.ivClaimAddSideNull = null;
    target.ibClaimAddSideDelete = null;
    target.llClaimAddSide = null;
    target.tvClaimAddDefectsRemark = null;
    target.ivClaimAddDefectsAudioPlay = null;
    target.tvClaimAddDefectsAudioLength = null;
    target.flClaimAddDefectsAudio = null;
    target.ivClaimAddDefectsNull0 = null;
    target.ibClaimAddDefectsDelete0 = null;
    target.ivClaimAddDefectsNull1 = null;
    target.ibClaimAddDefectsDelete1 = null;
    target.ivClaimAddDefectsNull2 = null;
    target.ibClaimAddDefectsDelete2 = null;
    target.llClaimAddDefects = null;
    target.tvClaimAddRemark = null;
    target.ivClaimAddRemarkAudioPlay = null;
    target.tvClaimAddRemarkAudioLength = null;
    target.flClaimAddRemarkAudio = null;
    target.ivClaimAddSupplementaryAudioPlay = null;
    target.tvClaimAddSupplementaryAudioLength = null;
    target.flClaimAddSupplementaryAudio = null;
    target.ivClaimAddDeleteAudio = null;
    target.ivClaimAddRecordingBg = null;
    target.ivClaimAddRecording = null;
    target.flClaimAddRecording = null;
    target.llClaimAddAudio = null;
    target.tvClaimAddSubmit = null;
    target.mIvCrownPlay = null;
    target.mIvNumberPlay = null;
    target.mIvSidePlay = null;
    target.mIvDefectsPlay0 = null;
    target.mIvDefectsPlay1 = null;
    target.mIvDefectsPlay2 = null;
    // Remark input and tip text are the last two activity fields; the click teardown below works
    // only through this class's private copies.
    target.mEtInputRemark = null;
    target.mTvTip = null;

    // Each anonymous listener captures the target activity, so removing it breaks the path from
    // the view back to the activity; the private field is then dropped as well.
    flClaimAddNumberAudioView.setOnClickListener(null);
    flClaimAddNumberAudioView = null;
    ivClaimAddNumberNullView.setOnClickListener(null);
    ivClaimAddNumberNullView = null;
    ibClaimAddNumberDeleteView.setOnClickListener(null);
    ibClaimAddNumberDeleteView = null;
    flClaimAddCrownAudioView.setOnClickListener(null);
    flClaimAddCrownAudioView = null;
    ivClaimAddCrownNullView.setOnClickListener(null);
    ivClaimAddCrownNullView = null;
    ibClaimAddCrownDeleteView.setOnClickListener(null);
    ibClaimAddCrownDeleteView = null;
    flClaimAddSideAudioView.setOnClickListener(null);
    flClaimAddSideAudioView = null;
    ivClaimAddSideNullView.setOnClickListener(null);
    ivClaimAddSideNullView = null;
    ibClaimAddSideDeleteView.setOnClickListener(null);
    ibClaimAddSideDeleteView = null;
    // The defects section has seven clickable views, one frame and three image and delete pairs,
    // and each needs its own detach and clear step here.
    flClaimAddDefectsAudioView.setOnClickListener(null);
    flClaimAddDefectsAudioView = null;
    ivClaimAddDefectsNull0View.setOnClickListener(null);
    ivClaimAddDefectsNull0View = null;
    ibClaimAddDefectsDelete0View.setOnClickListener(null);
    ibClaimAddDefectsDelete0View = null;
    ivClaimAddDefectsNull1View.setOnClickListener(null);
    ivClaimAddDefectsNull1View = null;
    ibClaimAddDefectsDelete1View.setOnClickListener(null);
    ibClaimAddDefectsDelete1View = null;
    ivClaimAddDefectsNull2View.setOnClickListener(null);
    ivClaimAddDefectsNull2View = null;
    ibClaimAddDefectsDelete2View.setOnClickListener(null);
    ibClaimAddDefectsDelete2View = null;
    flClaimAddRemarkAudioView.setOnClickListener(null);
    flClaimAddRemarkAudioView = null;
    flClaimAddSupplementaryAudioView.setOnClickListener(null);
    flClaimAddSupplementaryAudioView = null;
    ivClaimAddDeleteAudioView.setOnClickListener(null);
    ivClaimAddDeleteAudioView = null;
    // Submit's listener is removed like the others, so a late tap on the submit view no longer
    // reaches the activity after unbinding.
    tvClaimAddSubmitView.setOnClickListener(null);
    tvClaimAddSubmitView = null;
    // The six video play views are detached last, in the same order the constructor wired them.
    mIvCrownPlayView.setOnClickListener(null);
    mIvCrownPlayView = null;
    mIvNumberPlayView.setOnClickListener(null);
    mIvNumberPlayView = null;
    mIvSidePlayView.setOnClickListener(null);
    mIvSidePlayView = null;
    mIvDefectsPlay0View.setOnClickListener(null);
    mIvDefectsPlay0View = null;
    mIvDefectsPlay1View.setOnClickListener(null);
    mIvDefectsPlay1View = null;
    // The final detach; after it, this instance holds no views and no target, and it cannot be
    // bound again.
    mIvDefectsPlay2View.setOnClickListener(null);
    mIvDefectsPlay2View = null;
  }
}
