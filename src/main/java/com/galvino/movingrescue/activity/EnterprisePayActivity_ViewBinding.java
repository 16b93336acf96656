/*
 * Binds EnterprisePayActivity's views by id to its fields and wires the pay, call and copy views
 * to onViewClicked; unbind undoes both. Each click view is found once, cast to its field's class,
 * and kept in a field of its own. It is then given a DebouncingOnClickListener, which drops clicks
 * that come too close together, so a quick double tap calls onViewClicked once. unbind may run
 * only once: it clears the target, nulls every field and removes the three listeners.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class EnterprisePayActivity_ViewBinding implements Unbinder {
  private EnterprisePayActivity target;

  /**
   * The click views are kept here so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View view2131299310;
  private View view2131298428;
  private View view2131299309;

  public EnterprisePayActivity_ViewBinding(EnterprisePayActivity target) {
    // Searches the whole window's decor view, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call onViewClicked on it.
   */
  public EnterprisePayActivity_ViewBinding(final EnterprisePayActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_enterprise_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceDecimal = Utils.findRequiredViewAsType(source, R.id.tv_pay_enterprise_price_decimal, "field 'mTvPriceDecimal'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_pay_enterprise_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_pay_enterprise_remark, "field 'mEtRemark'", EditText.class);
    // One lookup serves both the field and the listener; the message names both for the error
    // raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_pay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = Utils.castView(view, R.id.tv_enterprise_pay, "field 'mTvPay'", TextView.class);
    view2131299310 = view;
    // Setting a click listener also makes the view clickable, so only clickable state set later by
    // the activity decides whether taps reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEnterprisePay = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_pay, "field 'llEnterprisePay'", LinearLayout.class);
    target.tvEnterpriseCall = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_call, "field 'tvEnterpriseCall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_enterprise_call, "field 'rlEnterpriseCall' and method 'onViewClicked'");
    target.rlEnterpriseCall = Utils.castView(view, R.id.rl_enterprise_call, "field 'rlEnterpriseCall'", RelativeLayout.class);
    view2131298428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise_copy, "field 'tvEnterpriseCopy' and method 'onViewClicked'");
    target.tvEnterpriseCopy = Utils.castView(view, R.id.tv_enterprise_copy, "field 'tvEnterpriseCopy'", TextView.class);
    view2131299309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEnterpriseWait = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_wait, "field 'llEnterpriseWait'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterprisePayActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvPriceDecimal = null;
    target.mEtMobile = null;
    target.mEtRemark = null;
    target.mTvPay = null;
    target.llEnterprisePay = null;
    target.tvEnterpriseCall = null;
    target.rlEnterpriseCall = null;
    target.tvEnterpriseCopy = null;
    target.llEnterpriseWait = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view2131299310.setOnClickListener(null);
    view2131299310 = null;
    view2131298428.setOnClickListener(null);
    view2131298428 = null;
    view2131299309.setOnClickListener(null);
    view2131299309 = null;
  }
}
