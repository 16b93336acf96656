/*
 * Binds the tv_continue and tv_check text views of the layout passed as source into the target
 * dialog fragment. Clicks on both go to its single onViewClicked method, which must tell them
 * apart by view id. The constructor keeps each clickable view in a field so unbind can later
 * detach its listener. Unbind clears the fragment's fields and may run only once.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class EnterStorageSuccessFromOrdersDialogFragment_ViewBinding implements Unbinder {
  private EnterStorageSuccessFromOrdersDialogFragment target;

  private View viewTvContinue;

  private View viewTvCheck;

  public EnterStorageSuccessFromOrdersDialogFragment_ViewBinding(
      final EnterStorageSuccessFromOrdersDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    viewTvContinue = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    viewTvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterStorageSuccessFromOrdersDialogFragment target = this.target;
    // A second unbind call fails here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinue = null;
    target.tvCheck = null;

    // Listeners are removed so these views stop holding the anonymous listeners, which reference
    // the fragment.
    viewTvContinue.setOnClickListener(null);
    viewTvContinue = null;
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
  }
}
