/*
 * Binds the balance screen's views to the activity and sends clicks on the two date labels and the
 * two filter labels to its single onViewClicked handler. Each clickable view is also kept here so
 * that unbind can detach its listener after clearing the activity fields; the other four views are
 * only looked up and cast. Construction needs the activity's layout in place, and unbind may run
 * once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class YueBalanceActivity_ViewBinding implements Unbinder {
  private YueBalanceActivity target;

  /**
   * Kept apart from the activity fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View tvBalanceStartTimeView;

  private View tvBalanceEndTimeView;

  private View tvBalanceFlowView;

  private View tvBalanceTypeView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public YueBalanceActivity_ViewBinding(YueBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YueBalanceActivity_ViewBinding(final YueBalanceActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so one lookup serves both the field and the click
    // listener; a missing id or a view that is not a TextView throws.
    view = Utils.findRequiredView(source, R.id.tv_balance_start_time, "field 'tvBalanceStartTime' and method 'onViewClicked'");
    target.tvBalanceStartTime = Utils.castView(view, R.id.tv_balance_start_time, "field 'tvBalanceStartTime'", TextView.class);
    tvBalanceStartTimeView = view;
    // The debouncing listener suppresses clicks that follow in quick succession, so a double tap
    // does not open the picker or a dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_end_time, "field 'tvBalanceEndTime' and method 'onViewClicked'");
    target.tvBalanceEndTime = Utils.castView(view, R.id.tv_balance_end_time, "field 'tvBalanceEndTime'", TextView.class);
    tvBalanceEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_flow, "field 'tvBalanceFlow' and method 'onViewClicked'");
    target.tvBalanceFlow = Utils.castView(view, R.id.tv_balance_flow, "field 'tvBalanceFlow'", TextView.class);
    tvBalanceFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_type, "field 'tvBalanceType' and method 'onViewClicked'");
    target.tvBalanceType = Utils.castView(view, R.id.tv_balance_type, "field 'tvBalanceType'", TextView.class);
    tvBalanceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.tvBalanceIncome = Utils.findRequiredViewAsType(source, R.id.tv_balance_income, "field 'tvBalanceIncome'", TextView.class);
    target.tvBalanceExpend = Utils.findRequiredViewAsType(source, R.id.tv_balance_expend, "field 'tvBalanceExpend'", TextView.class);
    target.llBalanceHeader = Utils.findRequiredViewAsType(source, R.id.ll_balance_header, "field 'llBalanceHeader'", LinearLayout.class);
    target.mLvBalance = Utils.findRequiredViewAsType(source, R.id.lv_balance, "field 'mLvBalance'", ListView.class);
  }

  @Override
  public void unbind() {
    YueBalanceActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalanceStartTime = null;
    target.tvBalanceEndTime = null;
    target.tvBalanceFlow = null;
    target.tvBalanceType = null;
    target.tvBalanceIncome = null;
    target.tvBalanceExpend = null;
    target.llBalanceHeader = null;
    target.mLvBalance = null;

    // Removing the listeners ends the references from these views back to the activity held by the
    // anonymous listeners.
    tvBalanceStartTimeView.setOnClickListener(null);
    tvBalanceStartTimeView = null;
    tvBalanceEndTimeView.setOnClickListener(null);
    tvBalanceEndTimeView = null;
    tvBalanceFlowView.setOnClickListener(null);
    tvBalanceFlowView = null;
    tvBalanceTypeView.setOnClickListener(null);
    tvBalanceTypeView = null;
  }
}
