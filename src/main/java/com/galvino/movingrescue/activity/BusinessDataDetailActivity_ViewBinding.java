/*
 * Binds the views of the business data detail screen to fields of BusinessDataDetailActivity and
 * routes taps on six of them to its onViewClicked handler. The constructor looks up each view by
 * id in the source view and fails fast if a view is missing or has the wrong type. It also keeps
 * its own reference to every clickable view. unbind may run only once: it clears the activity's
 * fields, then detaches each listener through those kept references.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.vhtableview.VHTableView;

public class BusinessDataDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private BusinessDataDetailActivity target;

  /**
   * These six views are held here, apart from the activity's fields, only so unbind can still
   * remove their click listeners after the activity's fields have been nulled.
   */
  private View viewStartTime;

  private View viewEndTime;

  private View viewYesterday;

  private View viewWeek;

  private View viewMonth;

  private View viewMonths;

  /**
   * Binds against the window's decor view, so the activity's content must already be set;
   * otherwise the required lookups below fail.
   */
  public BusinessDataDetailActivity_ViewBinding(BusinessDataDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched in source. findRequiredView and castView throw if a view is absent or not
   * of the expected class, and the quoted description names the field in that error. Fields
   * assigned before a failing lookup stay set.
   */
  public BusinessDataDetailActivity_ViewBinding(final BusinessDataDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_order_detail_start_time, "field 'tvOrderDetailStartTime' and method 'onViewClicked'");
    target.tvOrderDetailStartTime = Utils.castView(view, R.id.tv_order_detail_start_time, "field 'tvOrderDetailStartTime'", TextView.class);
    viewStartTime = view;
    // Debounced listener: a further tap that arrives before the first has been handled is ignored,
    // so a quick double tap calls onViewClicked once. All six clickable views share onViewClicked,
    // which has to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The deadline, table and no-data views are bound without listeners, so they have no entry in
    // unbind's listener cleanup.
    target.tvOrderDetailDeadline = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_deadline, "field 'tvOrderDetailDeadline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_detail_end_time, "field 'tvOrderDetailEndTime' and method 'onViewClicked'");
    target.tvOrderDetailEndTime = Utils.castView(view, R.id.tv_order_detail_end_time, "field 'tvOrderDetailEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vhtOrderDetailTable = Utils.findRequiredViewAsType(source, R.id.vht_order_detail_table, "field 'vhtOrderDetailTable'", VHTableView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_business_data_order_detail_yesterday, "field 'tvBusinessDataOrderDetailYesterday' and method 'onViewClicked'");
    target.tvBusinessDataOrderDetailYesterday = Utils.castView(view, R.id.tv_business_data_order_detail_yesterday, "field 'tvBusinessDataOrderDetailYesterday'", TextView.class);
    viewYesterday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_data_order_detail_week, "field 'tvBusinessDataOrderDetailWeek' and method 'onViewClicked'");
    target.tvBusinessDataOrderDetailWeek = Utils.castView(view, R.id.tv_business_data_order_detail_week, "field 'tvBusinessDataOrderDetailWeek'", TextView.class);
    viewWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_data_order_detail_month, "field 'tvBusinessDataOrderDetailMonth' and method 'onViewClicked'");
    target.tvBusinessDataOrderDetailMonth = Utils.castView(view, R.id.tv_business_data_order_detail_month, "field 'tvBusinessDataOrderDetailMonth'", TextView.class);
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_data_order_detail_months, "field 'tvBusinessDataOrderDetailMonths' and method 'onViewClicked'");
    target.tvBusinessDataOrderDetailMonths = Utils.castView(view, R.id.tv_business_data_order_detail_months, "field 'tvBusinessDataOrderDetailMonths'", TextView.class);
    viewMonths = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessDataDetailActivity target = this.target;
    // A second call throws rather than passing silently, because target is the only record that
    // the bindings are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so that it no longer references the layout after
    // unbinding.
    target.tvOrderDetailStartTime = null;
    target.tvOrderDetailDeadline = null;
    target.tvOrderDetailEndTime = null;
    target.vhtOrderDetailTable = null;
    target.mLlNoData = null;
    target.tvBusinessDataOrderDetailYesterday = null;
    target.tvBusinessDataOrderDetailWeek = null;
    target.tvBusinessDataOrderDetailMonth = null;
    target.tvBusinessDataOrderDetailMonths = null;

    // Removes each listener. These anonymous listeners capture the activity, so leaving them would
    // keep it reachable from the views.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewYesterday.setOnClickListener(null);
    viewYesterday = null;
    viewWeek.setOnClickListener(null);
    viewWeek = null;
    viewMonth.setOnClickListener(null);
    viewMonth = null;
    viewMonths.setOnClickListener(null);
    viewMonths = null;
  }
}
