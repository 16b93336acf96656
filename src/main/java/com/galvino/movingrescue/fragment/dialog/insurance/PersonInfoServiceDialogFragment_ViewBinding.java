/*
 * Connects PersonInfoServiceDialogFragment's four view fields to views in the given root and sends
 * taps on the two actionable views to the fragment's single onViewClicked(View). unbind clears the
 * fields and listeners and can only run once.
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

public class PersonInfoServiceDialogFragment_ViewBinding implements Unbinder {
  private PersonInfoServiceDialogFragment target;

  /**
   * Both clickable views are remembered so unbind can detach their listeners.
   */
  private View fbImmediateView;

  private View tvNextView;

  @UiThread
  public PersonInfoServiceDialogFragment_ViewBinding(final PersonInfoServiceDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // Each clickable view gets its own debouncing listener, but both call the same method with the
    // tapped view. The fragment then tells them apart by id.
    view = Utils.findRequiredView(source, R.id.fb_immediate, "field 'fbImmediate' and method 'onViewClicked'");
    target.fbImmediate = Utils.castView(view, R.id.fb_immediate, "field 'fbImmediate'", FancyButton.class);
    fbImmediateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTitle is looked up without a listener, since it is only written to.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoServiceDialogFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.fbImmediate = null;
    target.tvNext = null;
    target.tvTitle = null;

    // Listeners are removed before the references are dropped, so a later tap cannot reach the
    // released fragment.
    fbImmediateView.setOnClickListener(null);
    fbImmediateView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
