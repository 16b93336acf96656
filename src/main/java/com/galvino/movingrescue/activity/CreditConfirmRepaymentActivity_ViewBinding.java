/*
 * Binds CreditConfirmRepaymentActivity's five views by id. It sends taps on the pay-all text, the
 * clear icon and the confirm text to the single onViewClicked(View), which tells them apart by id.
 * The three clickable views are kept so unbind can detach their listeners; unbind nulls every
 * field and may run only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class CreditConfirmRepaymentActivity_ViewBinding implements Unbinder {
  private CreditConfirmRepaymentActivity target;

  /**
   * Held only so the listener can be removed in unbind.
   */
  private View repaymentAllView;

  private View clearView;

  private View repaymentView;

  public CreditConfirmRepaymentActivity_ViewBinding(CreditConfirmRepaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditConfirmRepaymentActivity_ViewBinding(final CreditConfirmRepaymentActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_credit_confirm_repayment_all,
        "field 'tvCreditConfirmRepaymentAll' and method 'onViewClicked'");
    target.tvCreditConfirmRepaymentAll = Utils.castView(view, R.id.tv_credit_confirm_repayment_all,
        "field 'tvCreditConfirmRepaymentAll'", TextView.class);
    repaymentAllView = view;
    // Each listener debounces taps and passes the tapped view along, so the target's switch on the
    // view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing clear icon fails here with a message naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_credit_confirm_clear, "field 'ivCreditConfirmClear' and method 'onViewClicked'");
    target.ivCreditConfirmClear = Utils.castView(view, R.id.iv_credit_confirm_clear, "field 'ivCreditConfirmClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCreditConfirmRepayment = Utils.findRequiredViewAsType(source, R.id.et_credit_confirm_repayment,
        "field 'etCreditConfirmRepayment'", EditText.class);
    target.tvCreditConfirmAvailable = Utils.findRequiredViewAsType(source, R.id.tv_credit_confirm_available,
        "field 'tvCreditConfirmAvailable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_credit_confirm_repayment,
        "field 'tvCreditConfirmRepayment' and method 'onViewClicked'");
    target.tvCreditConfirmRepayment = Utils.castView(view, R.id.tv_credit_confirm_repayment,
        "field 'tvCreditConfirmRepayment'", TextView.class);
    repaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditConfirmRepaymentActivity target = this.target;
    // A second unbind throws, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreditConfirmRepaymentAll = null;
    target.ivCreditConfirmClear = null;
    target.etCreditConfirmRepayment = null;
    target.tvCreditConfirmAvailable = null;
    target.tvCreditConfirmRepayment = null;

    // The listeners are removed so the views no longer reach the activity through them.
    repaymentAllView.setOnClickListener(null);
    repaymentAllView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    repaymentView.setOnClickListener(null);
    repaymentView = null;
  }
}
