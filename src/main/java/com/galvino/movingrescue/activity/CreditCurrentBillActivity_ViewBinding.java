/*
 * Connects CreditCurrentBillActivity's @BindView fields and its onViewClicked handler to the views
 * of its layout, using Butter Knife's internal helpers. The constructor looks up each id in the
 * given root, assigns the view to the matching field and attaches click listeners to the detail
 * and repayment views. unbind reverses all of this. Binding needs the layout to be set already,
 * and unbind may run only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class CreditCurrentBillActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private CreditCurrentBillActivity target;

  /**
   * The clicked views are kept apart from the fields so that unbind can still detach their
   * listeners after nulling the fields.
   */
  private View viewDetail;
  private View viewRepayment;

  public CreditCurrentBillActivity_ViewBinding(CreditCurrentBillActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreditCurrentBillActivity_ViewBinding(final CreditCurrentBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class. A layout
    // change therefore fails here at bind time, not later with a null field.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'mRlTitle'", RelativeLayout.class);
    target.tvCreditCurrentBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_current_bill_title, "field 'tvCreditCurrentBillTitle'", TextView.class);
    target.tvCreditCurrentBillMoney = Utils.findRequiredViewAsType(source, R.id.tv_credit_current_bill_money, "field 'tvCreditCurrentBillMoney'", TextView.class);
    target.tvCreditCurrentBillMoneyPoint = Utils.findRequiredViewAsType(source, R.id.tv_credit_current_bill_money_point, "field 'tvCreditCurrentBillMoneyPoint'", TextView.class);
    // The view is looked up as a plain View first, so the same reference can be cast into the
    // field and given the click listener. The description string appears in the exception if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_credit_current_bill_detail, "field 'tvCreditCurrentBillDetail' and method 'onViewClicked'");
    target.tvCreditCurrentBillDetail = Utils.castView(view, R.id.tv_credit_current_bill_detail, "field 'tvCreditCurrentBillDetail'", TextView.class);
    viewDetail = view;
    // Butter Knife's debouncing listener drops clicks that arrive before its posted re-enable has
    // run, then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same local variable is reused for the repayment view, which is why the detail view was
    // saved in viewDetail first.
    view = Utils.findRequiredView(source, R.id.tv_credit_current_bill_repayment, "field 'tvCreditCurrentBillRepayment' and method 'onViewClicked'");
    target.tvCreditCurrentBillRepayment = Utils.castView(view, R.id.tv_credit_current_bill_repayment, "field 'tvCreditCurrentBillRepayment'", TextView.class);
    viewRepayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCreditCurrentBillAvailableMoney = Utils.findRequiredViewAsType(source, R.id.tv_credit_current_bill_available_money, "field 'tvCreditCurrentBillAvailableMoney'", TextView.class);
    target.tvCreditCurrentBillAvailablePoint = Utils.findRequiredViewAsType(source, R.id.tv_credit_current_bill_available_point, "field 'tvCreditCurrentBillAvailablePoint'", TextView.class);
    target.tvCreditCurrentBillShouldMoney = Utils.findRequiredViewAsType(source, R.id.tv_credit_current_bill_should_money, "field 'tvCreditCurrentBillShouldMoney'", TextView.class);
    target.tvCreditCurrentBillShouldPoint = Utils.findRequiredViewAsType(source, R.id.tv_credit_current_bill_should_point, "field 'tvCreditCurrentBillShouldPoint'", TextView.class);
    target.ivCreditCurrentBillBanner = Utils.findRequiredViewAsType(source, R.id.iv_credit_current_bill_banner, "field 'ivCreditCurrentBillBanner'", ImageView.class);
    target.tvCreditCurrentBillClear = Utils.findRequiredViewAsType(source, R.id.tv_credit_current_bill_clear, "field 'tvCreditCurrentBillClear'", TextView.class);
    target.cvCreditBanner = Utils.findRequiredViewAsType(source, R.id.cv_credit_current_bill_banner, "field 'cvCreditBanner'", CardView.class);
    target.tvCreditCurrentPrompt = Utils.findRequiredViewAsType(source, R.id.tv_credit_current_prompt, "field 'tvCreditCurrentPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditCurrentBillActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to its views.
    target.mRlTitle = null;
    target.tvCreditCurrentBillTitle = null;
    target.tvCreditCurrentBillMoney = null;
    target.tvCreditCurrentBillMoneyPoint = null;
    target.tvCreditCurrentBillDetail = null;
    target.tvCreditCurrentBillRepayment = null;
    target.tvCreditCurrentBillAvailableMoney = null;
    target.tvCreditCurrentBillAvailablePoint = null;
    target.tvCreditCurrentBillShouldMoney = null;
    target.tvCreditCurrentBillShouldPoint = null;
    target.ivCreditCurrentBillBanner = null;
    target.tvCreditCurrentBillClear = null;
    target.cvCreditBanner = null;
    target.tvCreditCurrentPrompt = null;

    // Removing the listeners drops the anonymous classes, each of which holds the final target.
    viewDetail.setOnClickListener(null);
    viewDetail = null;
    viewRepayment.setOnClickListener(null);
    viewRepayment = null;
  }
}
