/*
 * Connects CreditBillFragment to its inflated layout, as ButterKnife binding classes do. The
 * constructor finds each annotated view in source by id and assigns it to the fragment's field. A
 * missing view or a view of the wrong type makes the lookup fail, with the quoted field
 * description in the error. The four clickable views get debouncing listeners that forward to
 * onViewClicked, and they are also stored here so unbind can detach them. unbind nulls every bound
 * field on the fragment, removes those listeners, and may run only once.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class CreditBillFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  private CreditBillFragment target;

  /**
   * Stored only so unbind can remove its click listener; the three fields below serve the same
   * purpose.
   */
  private View downloadView;

  private View typeView;

  private View repaymentNowView;

  private View overdueNowView;

  public CreditBillFragment_ViewBinding(final CreditBillFragment target, View source) {
    this.target = target;

    target.tvCreditBillMonth = Utils.findRequiredViewAsType(source, R.id.tv_credit_bill_month, "field 'tvCreditBillMonth'", TextView.class);
    target.tvCreditBillMoneyInteger = Utils.findRequiredViewAsType(source, R.id.tv_credit_bill_money_integer, "field 'tvCreditBillMoneyInteger'", TextView.class);
    target.tvCreditBillMoneyPoint = Utils.findRequiredViewAsType(source, R.id.tv_credit_bill_money_point, "field 'tvCreditBillMoneyPoint'", TextView.class);
    target.tvCreditBillDeadline = Utils.findRequiredViewAsType(source, R.id.tv_credit_bill_deadline, "field 'tvCreditBillDeadline'", TextView.class);
    // Clickable views use findRequiredView and then castView, so the same View is both stored on
    // the fragment and given a listener. The description names the field and the method for error
    // messages.
    View view = Utils.findRequiredView(source, R.id.tv_credit_bill_download, "field 'tvCreditBillDownload' and method 'onViewClicked'");
    target.tvCreditBillDownload = Utils.castView(view, R.id.tv_credit_bill_download, "field 'tvCreditBillDownload'", TextView.class);
    downloadView = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier posted click has run,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCreditBillMonthBill = Utils.findRequiredViewAsType(source, R.id.rl_credit_bill_month_bill, "field 'rlCreditBillMonthBill'", RelativeLayout.class);
    target.rlCreditBillMonthBillClear = Utils.findRequiredViewAsType(source, R.id.rl_credit_bill_month_bill_clear, "field 'rlCreditBillMonthBillClear'", RelativeLayout.class);
    target.tvCreditBillCycle = Utils.findRequiredViewAsType(source, R.id.tv_credit_bill_cycle, "field 'tvCreditBillCycle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_credit_bill_type, "field 'tvCreditBillType' and method 'onViewClicked'");
    target.tvCreditBillType = Utils.castView(view, R.id.tv_credit_bill_type, "field 'tvCreditBillType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCreditBillTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_credit_bill_total_money, "field 'tvCreditBillTotalMoney'", TextView.class);
    target.tvCreditBillTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_credit_bill_total_number, "field 'tvCreditBillTotalNumber'", TextView.class);
    target.rvCreditBill = Utils.findRequiredViewAsType(source, R.id.rv_credit_bill, "field 'rvCreditBill'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_credit_bill_repayment_now, "field 'tvCreditBillRepaymentNow' and method 'onViewClicked'");
    target.tvCreditBillRepaymentNow = Utils.castView(view, R.id.tv_credit_bill_repayment_now, "field 'tvCreditBillRepaymentNow'", TextView.class);
    repaymentNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_credit_bill_overdue_now, "field 'tvCreditBillOverdueNow' and method 'onViewClicked'");
    target.tvCreditBillOverdueNow = Utils.castView(view, R.id.tv_credit_bill_overdue_now, "field 'tvCreditBillOverdueNow'", TextView.class);
    overdueNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_credit_bill, "field 'mLlContent'", LinearLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_credit_bill, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call fails the check above.
    this.target = null;

    target.tvCreditBillMonth = null;
    target.tvCreditBillMoneyInteger = null;
    target.tvCreditBillMoneyPoint = null;
    target.tvCreditBillDeadline = null;
    target.tvCreditBillDownload = null;
    target.rlCreditBillMonthBill = null;
    target.rlCreditBillMonthBillClear = null;
    target.tvCreditBillCycle = null;
    target.tvCreditBillType = null;
    target.tvCreditBillTotalMoney = null;
    target.tvCreditBillTotalNumber = null;
    target.rvCreditBill = null;
    target.tvCreditBillRepaymentNow = null;
    target.tvCreditBillOverdueNow = null;
    target.mLlContent = null;
    target.mNestedScrollView = null;
    target.mLlNoData = null;

    // Removes the listeners from the stored views so they no longer hold the fragment.
    downloadView.setOnClickListener(null);
    downloadView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    repaymentNowView.setOnClickListener(null);
    repaymentNowView = null;
    overdueNowView.setOnClickListener(null);
    overdueNowView = null;
  }
}
