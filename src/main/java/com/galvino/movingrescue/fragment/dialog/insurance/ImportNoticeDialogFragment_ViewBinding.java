/*
 * Connects ImportNoticeDialogFragment's fields to views found in a given root view and routes taps
 * on the button to onViewClicked. The constructor does the lookups and listener setup. unbind
 * reverses them so the fragment and view no longer reference each other.
 */
package com.galvino.movingrescue.fragment.dialog.insurance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class ImportNoticeDialogFragment_ViewBinding implements Unbinder {
  private ImportNoticeDialogFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View fbSayView;

  @UiThread
  public ImportNoticeDialogFragment_ViewBinding(final ImportNoticeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // A required lookup fails with an exception naming the field and method if the id is not in
    // the inflated layout.
    view = Utils.findRequiredView(source, R.id.fb_say, "field 'fbSay' and method 'onViewClicked'");
    target.fbSay = Utils.castView(view, R.id.fb_say, "field 'fbSay'", FancyButton.class);
    fbSayView = view;
    // DebouncingOnClickListener ignores a second tap that arrives in quick succession, so dismiss
    // is not called twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportNoticeDialogFragment target = this.target;
    // Calling unbind a second time throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.fbSay = null;

    fbSayView.setOnClickListener(null);
    fbSayView = null;
  }
}
