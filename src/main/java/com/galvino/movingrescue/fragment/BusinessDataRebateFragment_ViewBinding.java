/*
 * Connects a rebate fragment's view fields to views found by id in a source view, and routes
 * clicks on the "more" text view to the fragment's onViewClicked. The constructor does all lookups
 * at once. unbind later clears those fields and detaches the click listener. unbind can run only
 * once per binding, because a second call finds the target already cleared and throws.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class BusinessDataRebateFragment_ViewBinding implements Unbinder {
  private BusinessDataRebateFragment target;

  /**
   * Holds the clickable view apart from the target's field, so unbind can still remove its
   * listener after the target fields have been set to null.
   */
  private View rebateMoreView;

  /**
   * The source must contain every id used below. Each lookup throws IllegalStateException naming
   * the field if the id is absent or the view has the wrong class, so binding stops at the first
   * such view.
   */
  public BusinessDataRebateFragment_ViewBinding(final BusinessDataRebateFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvDataRebateMore field and the click handler, which is why its
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_data_rebate_more, "field 'tvDataRebateMore' and method 'onViewClicked'");
    target.tvDataRebateMore = Utils.castView(view, R.id.tv_data_rebate_more, "field 'tvDataRebateMore'", TextView.class);
    rebateMoreView = view;
    // DebouncingOnClickListener drops taps that follow an accepted one too closely, so a quick
    // double tap calls onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvRebateIncomeDayPercent = Utils.findRequiredViewAsType(source, R.id.tv_rebate_income_day_percent, "field 'tvRebateIncomeDayPercent'", TextView.class);
    target.tvRebateIncomeDay = Utils.findRequiredViewAsType(source, R.id.tv_rebate_income_day, "field 'tvRebateIncomeDay'", TextView.class);
    target.tvRebateIncomeMonthPercent = Utils.findRequiredViewAsType(source, R.id.tv_rebate_income_month_percent, "field 'tvRebateIncomeMonthPercent'", TextView.class);
    target.tvRebateIncomeMonth = Utils.findRequiredViewAsType(source, R.id.tv_rebate_income_month, "field 'tvRebateIncomeMonth'", TextView.class);
    target.tvRebateIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_rebate_income_total, "field 'tvRebateIncomeTotal'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llRebateMain = Utils.findRequiredViewAsType(source, R.id.ll_rebate_content, "field 'llRebateMain'", LinearLayout.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_business_data_rebate_deadline, "field 'tvDeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy, the null check and the clearing of this.target run in that order, so a
    // second unbind throws instead of setting fields on a fragment that is already unbound.
    BusinessDataRebateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDataRebateMore = null;
    target.tvRebateIncomeDayPercent = null;
    target.tvRebateIncomeDay = null;
    target.tvRebateIncomeMonthPercent = null;
    target.tvRebateIncomeMonth = null;
    target.tvRebateIncomeTotal = null;
    target.llNoData = null;
    target.llRebateMain = null;
    target.tvDeadline = null;

    // Removing the listener stops the view from keeping the anonymous listener, and through it the
    // fragment, reachable.
    rebateMoreView.setOnClickListener(null);
    rebateMoreView = null;
  }
}
