/*
 * Connects MyEquityShowDialogFragment to its layout. Both views are looked up, stored in the
 * fragment's fields and given click listeners that forward to onViewClicked. unbind later removes
 * those listeners and clears the references. The two view fields here keep the listener owners
 * reachable so unbind can detach them.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MyEquityShowDialogFragment_ViewBinding implements Unbinder {
  private MyEquityShowDialogFragment target;

  private View rlBillBackgroundView;
  private View closeImageViewView;

  public MyEquityShowDialogFragment_ViewBinding(final MyEquityShowDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_bill_background, "field 'rl_bill_background' and method 'onViewClicked'");
    target.rl_bill_background = Utils.castView(view, R.id.rl_bill_background, "field 'rl_bill_background'", RelativeLayout.class);
    rlBillBackgroundView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap on the background does
    // not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_equity_close, "field 'closeImageView' and method 'onViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.iv_equity_close, "field 'closeImageView'", ImageView.class);
    closeImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyEquityShowDialogFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bill_background = null;
    target.closeImageView = null;

    // Listeners are removed before the references are dropped, so a click after unbind cannot
    // reach a fragment whose fields are null.
    rlBillBackgroundView.setOnClickListener(null);
    rlBillBackgroundView = null;
    closeImageViewView.setOnClickListener(null);
    closeImageViewView = null;
  }
}
