/*
 * Binds the background layout of a BillShowDialogFragment and routes its taps to the fragment's
 * onViewClicked.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class BillShowDialogFragment_ViewBinding implements Unbinder {
  private BillShowDialogFragment target;

  private View rlBillBackgroundView;

  public BillShowDialogFragment_ViewBinding(final BillShowDialogFragment target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click handler, so the error text names
    // both; the found view is cast to RelativeLayout and also kept for unbind.
    target.rl_bill_background = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_bill_background, "field 'rl_bill_background' and method 'onViewClicked'"), R.id.rl_bill_background, "field 'rl_bill_background'", RelativeLayout.class);
    rlBillBackgroundView = view;
    // The debouncing listener ignores clicks that follow one another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BillShowDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bill_background = null;

    // The listener holds the target, so it is removed before the view reference is dropped.
    rlBillBackgroundView.setOnClickListener(null);
    rlBillBackgroundView = null;
  }
}
