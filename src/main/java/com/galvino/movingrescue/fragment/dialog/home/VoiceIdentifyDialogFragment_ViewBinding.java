/*
 * Connects the voice sheet's fields to the views in its inflated layout and routes clicks to
 * onViewClicked. The constructor looks up each of the fifteen ids in source, casts the view to the
 * field's type and assigns it. The eight clickable views are also kept here so that unbind can
 * remove their listeners. A missing view or a view of the wrong type makes the lookup throw, and
 * the description string names the field in the message. unbind undoes both steps and may run only
 * once.
 */
package com.galvino.movingrescue.fragment.dialog.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.view.WaveView;

public class VoiceIdentifyDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-cleared marker.
   */
  private VoiceIdentifyDialogFragment target;

  /**
   * These eight views are held only so that unbind can detach their listeners.
   */
  private View watchRebateView;
  private View buyTyreView;
  private View changePasswordView;
  private View pardonView;
  private View pardon2View;
  private View cancelsView;
  private View firstView;
  private View secondView;

  /**
   * source must be the root that contains every id below. The fragment passes the rootView it
   * inflated in onCreateDialog.
   */
  public VoiceIdentifyDialogFragment_ViewBinding(final VoiceIdentifyDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_watch_rebate, "field 'tvWatchRebate' and method 'onViewClicked'");
    target.tvWatchRebate = Utils.castView(view, R.id.tv_watch_rebate, "field 'tvWatchRebate'", TextView.class);
    watchRebateView = view;
    // ButterKnife's debouncing listener ignores further taps until the main thread has run its
    // re-enable post, so a quick double tap runs onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_tyre, "field 'tvBuyTyre' and method 'onViewClicked'");
    target.tvBuyTyre = Utils.castView(view, R.id.tv_buy_tyre, "field 'tvBuyTyre'", TextView.class);
    buyTyreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onViewClicked'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are looked up and cast in one step.
    target.llSay = Utils.findRequiredViewAsType(source, R.id.ll_say, "field 'llSay'", LinearLayout.class);
    target.tvShowSay = Utils.findRequiredViewAsType(source, R.id.tv_show_say, "field 'tvShowSay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fb_pardon, "field 'fbPardon' and method 'onViewClicked'");
    target.fbPardon = Utils.castView(view, R.id.fb_pardon, "field 'fbPardon'", FancyButton.class);
    pardonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_pardon2, "field 'fb_pardon2' and method 'onViewClicked'");
    target.fb_pardon2 = Utils.castView(view, R.id.fb_pardon2, "field 'fb_pardon2'", FancyButton.class);
    pardon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llShowSayResult = Utils.findRequiredViewAsType(source, R.id.ll_show_say_result, "field 'llShowSayResult'", LinearLayout.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.waveView, "field 'waveView'", WaveView.class);
    // The field is named imageCancel while the id is image_cancels, and the description strings
    // use the field name.
    view = Utils.findRequiredView(source, R.id.image_cancels, "field 'imageCancel' and method 'onViewClicked'");
    target.imageCancel = Utils.castView(view, R.id.image_cancels, "field 'imageCancel'", ImageView.class);
    cancelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_first, "field 'cvFirst' and method 'onViewClicked'");
    target.cvFirst = Utils.castView(view, R.id.cv_first, "field 'cvFirst'", CardView.class);
    firstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_second, "field 'cvSecond' and method 'onViewClicked'");
    target.cvSecond = Utils.castView(view, R.id.cv_second, "field 'cvSecond'", CardView.class);
    secondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVoiceFirst = Utils.findRequiredViewAsType(source, R.id.tv_voice_first, "field 'tvVoiceFirst'", TextView.class);
    target.tvVoiceSecond = Utils.findRequiredViewAsType(source, R.id.tv_voice_second, "field 'tvVoiceSecond'", TextView.class);
    target.llPressSay = Utils.findRequiredViewAsType(source, R.id.ll_press_say, "field 'llPressSay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoiceIdentifyDialogFragment target = this.target;
    // target is cleared before anything else, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field holds null, so fragment code that reads these fields,
    // such as the recognizer callbacks, sees null.
    target.tvWatchRebate = null;
    target.tvBuyTyre = null;
    target.tvChangePassword = null;
    target.llSay = null;
    target.tvShowSay = null;
    target.fbPardon = null;
    target.fb_pardon2 = null;
    target.llShowSayResult = null;
    target.waveView = null;
    target.imageCancel = null;
    target.cvFirst = null;
    target.cvSecond = null;
    target.tvVoiceFirst = null;
    target.tvVoiceSecond = null;
    target.llPressSay = null;

    // Removing the listeners stops the views from reaching the fragment through the target
    // captured by each listener.
    watchRebateView.setOnClickListener(null);
    watchRebateView = null;
    buyTyreView.setOnClickListener(null);
    buyTyreView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    pardonView.setOnClickListener(null);
    pardonView = null;
    pardon2View.setOnClickListener(null);
    pardon2View = null;
    cancelsView.setOnClickListener(null);
    cancelsView = null;
    firstView.setOnClickListener(null);
    firstView = null;
    secondView.setOnClickListener(null);
    secondView = null;
  }
}
