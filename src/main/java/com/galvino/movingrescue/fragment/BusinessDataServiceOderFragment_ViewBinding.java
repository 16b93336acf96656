/*
 * Binds the order statistics fragment's 33 view fields to views found by id in a source view: the
 * deadline label, the empty placeholder, ten views for each of three sections, and the scroll
 * container. The constructor does every lookup up front. unbind clears the same fields. No click
 * listeners are attached, so unbind has only fields to null. Like other Unbinder implementations
 * here, unbind may run once. A second call throws because the stored target has been cleared.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class BusinessDataServiceOderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null value is how a repeated unbind is detected.
   */
  private BusinessDataServiceOderFragment target;

  /**
   * Every id below must exist in source with the requested class. findRequiredViewAsType throws
   * IllegalStateException, with the quoted field description in its message, on the first id that
   * is missing or of another type.
   */
  public BusinessDataServiceOderFragment_ViewBinding(BusinessDataServiceOderFragment target,
      View source) {
    this.target = target;

    // The description strings only appear in error messages. They name the fragment field that
    // could not be bound.
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_business_data_order_deadline, "field 'tvDeadline'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // The total section's ten views follow. The two other sections repeat the same ten suffixes,
    // so a layout change to one section usually needs the matching change in all three.
    target.totalDayPercent = Utils.findRequiredViewAsType(source, R.id.total_dayPercent, "field 'totalDayPercent'", TextView.class);
    target.totalDayCount = Utils.findRequiredViewAsType(source, R.id.total_dayCount, "field 'totalDayCount'", TextView.class);
    target.totalMonthCount = Utils.findRequiredViewAsType(source, R.id.total_monthCount, "field 'totalMonthCount'", TextView.class);
    target.totalMonthPercent = Utils.findRequiredViewAsType(source, R.id.total_monthPercent, "field 'totalMonthPercent'", TextView.class);
    target.totalTotalCount = Utils.findRequiredViewAsType(source, R.id.total_totalCount, "field 'totalTotalCount'", TextView.class);
    target.totalDayIncomePercent = Utils.findRequiredViewAsType(source, R.id.total_dayIncomePercent, "field 'totalDayIncomePercent'", TextView.class);
    target.totalDayIncome = Utils.findRequiredViewAsType(source, R.id.total_dayIncome, "field 'totalDayIncome'", TextView.class);
    target.totalMonthIncomePercent = Utils.findRequiredViewAsType(source, R.id.total_monthIncomePercent, "field 'totalMonthIncomePercent'", TextView.class);
    target.totalMonthIncome = Utils.findRequiredViewAsType(source, R.id.total_monthIncome, "field 'totalMonthIncome'", TextView.class);
    target.totalTotalIncome = Utils.findRequiredViewAsType(source, R.id.total_totalIncome, "field 'totalTotalIncome'", TextView.class);
    // The moving-service section. Its ten ids mirror the total section's with the moveService
    // prefix.
    target.moveServiceDayPercent = Utils.findRequiredViewAsType(source, R.id.moveService_dayPercent, "field 'moveServiceDayPercent'", TextView.class);
    target.moveServiceDayCount = Utils.findRequiredViewAsType(source, R.id.moveService_dayCount, "field 'moveServiceDayCount'", TextView.class);
    target.moveServiceMonthCount = Utils.findRequiredViewAsType(source, R.id.moveService_monthCount, "field 'moveServiceMonthCount'", TextView.class);
    target.moveServiceMonthPercent = Utils.findRequiredViewAsType(source, R.id.moveService_monthPercent, "field 'moveServiceMonthPercent'", TextView.class);
    target.moveServiceTotalCount = Utils.findRequiredViewAsType(source, R.id.moveService_totalCount, "field 'moveServiceTotalCount'", TextView.class);
    target.moveServiceDayIncomePercent = Utils.findRequiredViewAsType(source, R.id.moveService_dayIncomePercent, "field 'moveServiceDayIncomePercent'", TextView.class);
    target.moveServiceDayIncome = Utils.findRequiredViewAsType(source, R.id.moveService_dayIncome, "field 'moveServiceDayIncome'", TextView.class);
    target.moveServiceMonthIncomePercent = Utils.findRequiredViewAsType(source, R.id.moveService_monthIncomePercent, "field 'moveServiceMonthIncomePercent'", TextView.class);
    target.moveServiceMonthIncome = Utils.findRequiredViewAsType(source, R.id.moveService_monthIncome, "field 'moveServiceMonthIncome'", TextView.class);
    target.moveServiceTotalIncome = Utils.findRequiredViewAsType(source, R.id.moveService_totalIncome, "field 'moveServiceTotalIncome'", TextView.class);
    // The store-service section, with the storeService prefix and the same ten suffixes.
    target.storeServiceDayPercent = Utils.findRequiredViewAsType(source, R.id.storeService_dayPercent, "field 'storeServiceDayPercent'", TextView.class);
    target.storeServiceDayCount = Utils.findRequiredViewAsType(source, R.id.storeService_dayCount, "field 'storeServiceDayCount'", TextView.class);
    target.storeServiceMonthCount = Utils.findRequiredViewAsType(source, R.id.storeService_monthCount, "field 'storeServiceMonthCount'", TextView.class);
    target.storeServiceMonthPercent = Utils.findRequiredViewAsType(source, R.id.storeService_monthPercent, "field 'storeServiceMonthPercent'", TextView.class);
    target.storeServiceTotalCount = Utils.findRequiredViewAsType(source, R.id.storeService_totalCount, "field 'storeServiceTotalCount'", TextView.class);
    target.storeServiceDayIncomePercent = Utils.findRequiredViewAsType(source, R.id.storeService_dayIncomePercent, "field 'storeServiceDayIncomePercent'", TextView.class);
    target.storeServiceDayIncome = Utils.findRequiredViewAsType(source, R.id.storeService_dayIncome, "field 'storeServiceDayIncome'", TextView.class);
    target.storeServiceMonthIncomePercent = Utils.findRequiredViewAsType(source, R.id.storeService_monthIncomePercent, "field 'storeServiceMonthIncomePercent'", TextView.class);
    target.storeServiceMonthIncome = Utils.findRequiredViewAsType(source, R.id.storeService_monthIncome, "field 'storeServiceMonthIncome'", TextView.class);
    target.storeServiceTotalIncome = Utils.findRequiredViewAsType(source, R.id.storeService_totalIncome, "field 'storeServiceTotalIncome'", TextView.class);
    // The container must be a ScrollView. Any other view class at this id makes the lookup throw.
    target.svOrderMain = Utils.findRequiredViewAsType(source, R.id.sv_order_main, "field 'svOrderMain'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is read, checked and cleared before any field is touched. A second unbind
    // therefore fails at once without changing the fragment.
    BusinessDataServiceOderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the fragment no longer holds these
    // views after unbind. A field added to the constructor needs a matching line in this list.
    target.tvDeadline = null;
    target.llNoData = null;
    target.totalDayPercent = null;
    target.totalDayCount = null;
    target.totalMonthCount = null;
    target.totalMonthPercent = null;
    target.totalTotalCount = null;
    target.totalDayIncomePercent = null;
    target.totalDayIncome = null;
    target.totalMonthIncomePercent = null;
    target.totalMonthIncome = null;
    target.totalTotalIncome = null;
    target.moveServiceDayPercent = null;
    target.moveServiceDayCount = null;
    target.moveServiceMonthCount = null;
    target.moveServiceMonthPercent = null;
    target.moveServiceTotalCount = null;
    target.moveServiceDayIncomePercent = null;
    target.moveServiceDayIncome = null;
    target.moveServiceMonthIncomePercent = null;
    target.moveServiceMonthIncome = null;
    target.moveServiceTotalIncome = null;
    target.storeServiceDayPercent = null;
    target.storeServiceDayCount = null;
    target.storeServiceMonthCount = null;
    target.storeServiceMonthPercent = null;
    target.storeServiceTotalCount = null;
    target.storeServiceDayIncomePercent = null;
    target.storeServiceDayIncome = null;
    target.storeServiceMonthIncomePercent = null;
    target.storeServiceMonthIncome = null;
    target.storeServiceTotalIncome = null;
    // This is the last bound field. Nothing else was attached in the constructor, so nothing more
    // needs releasing.
    target.svOrderMain = null;
  }
}
