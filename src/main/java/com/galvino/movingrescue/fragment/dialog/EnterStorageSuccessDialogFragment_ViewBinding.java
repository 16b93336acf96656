/*
 * Connects the dialog's two TextView fields to views looked up in the inflated layout and sends
 * clicks on either view to the dialog's onViewClicked; unbind undoes all of it. findRequiredView
 * throws if a view is missing from the layout, and ButterKnife's debouncing listener drops rapid
 * repeat clicks.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class EnterStorageSuccessDialogFragment_ViewBinding implements Unbinder {
  private EnterStorageSuccessDialogFragment target;

  /**
   * Kept so unbind can remove the click listeners from these exact views.
   */
  private View continueButtonView;
  private View checkButtonView;

  public EnterStorageSuccessDialogFragment_ViewBinding(final EnterStorageSuccessDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    checkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EnterStorageSuccessDialogFragment target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinue = null;
    target.tvCheck = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    checkButtonView.setOnClickListener(null);
    checkButtonView = null;
  }
}
