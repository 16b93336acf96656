/*
 * Connects BusinessDataOrderFragment's annotated fields to the views of an inflated layout, and
 * wires its two detail links to onViewClicked. The constructor looks up each id in source and
 * assigns the result straight into the fragment's package-visible fields, which is why this class
 * sits in the same package. unbind reverses the work: it drops the target, nulls every field and
 * strips both click listeners. A second call to unbind throws. The binding therefore has to be
 * built after the layout exists and unbound once.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class BusinessDataOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private BusinessDataOrderFragment target;

  /**
   * These are kept only so unbind can clear their click listeners after the fragment's own fields
   * have been nulled.
   */
  private View tvDataOrderDetailView;
  private View tvDataStockDetailView;

  public BusinessDataOrderFragment_ViewBinding(final BusinessDataOrderFragment target,
      View source) {
    this.target = target;

    // Shared local, reused for the two views that need both a field and a listener.
    View view;
    // findRequiredView throws when the id is absent from source, and this description names the
    // field and method in the error. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_data_order_detail, "field 'tvDataOrderDetail' and method 'onViewClicked'");
    target.tvDataOrderDetail = Utils.castView(view, R.id.tv_data_order_detail, "field 'tvDataOrderDetail'", TextView.class);
    tvDataOrderDetailView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still pending. It
    // then hands the view to onViewClicked, whose switch on the id tells the links apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining fields are plain lookups: findRequiredViewAsType finds the view and checks its
    // type in one call. A missing id or a wrong type stops binding with an exception, which leaves
    // every later field unset.
    target.tvOrderDayPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_day_percent, "field 'tvOrderDayPercent'", TextView.class);
    target.tvOrderDaySale = Utils.findRequiredViewAsType(source, R.id.tv_order_day_sale, "field 'tvOrderDaySale'", TextView.class);
    target.tvOrderMonthPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_month_percent, "field 'tvOrderMonthPercent'", TextView.class);
    target.tvOrderMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_order_month_sale, "field 'tvOrderMonthSale'", TextView.class);
    target.tvOrderTotalSale = Utils.findRequiredViewAsType(source, R.id.tv_order_total_sale, "field 'tvOrderTotalSale'", TextView.class);
    target.tvOrderOnlineDayPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_online_day_percent, "field 'tvOrderOnlineDayPercent'", TextView.class);
    target.tvOrderOnlineDaySale = Utils.findRequiredViewAsType(source, R.id.tv_order_online_day_sale, "field 'tvOrderOnlineDaySale'", TextView.class);
    target.tvOrderOnlineMonthPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_online_month_percent, "field 'tvOrderOnlineMonthPercent'", TextView.class);
    target.tvOrderOnlineMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_order_online_month_sale, "field 'tvOrderOnlineMonthSale'", TextView.class);
    target.tvOrderOnlineTotalSale = Utils.findRequiredViewAsType(source, R.id.tv_order_online_total_sale, "field 'tvOrderOnlineTotalSale'", TextView.class);
    target.tvOrderOfflineDayPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_offline_day_percent, "field 'tvOrderOfflineDayPercent'", TextView.class);
    target.tvOrderOfflineDaySale = Utils.findRequiredViewAsType(source, R.id.tv_order_offline_day_sale, "field 'tvOrderOfflineDaySale'", TextView.class);
    target.tvOrderOfflineMonthPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_offline_month_percent, "field 'tvOrderOfflineMonthPercent'", TextView.class);
    target.tvOrderOfflineMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_order_offline_month_sale, "field 'tvOrderOfflineMonthSale'", TextView.class);
    target.tvOrderOfflineTotalSale = Utils.findRequiredViewAsType(source, R.id.tv_order_offline_total_sale, "field 'tvOrderOfflineTotalSale'", TextView.class);
    // Same pattern as the order link: one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_data_stock_detail, "field 'tvDataStockDetail' and method 'onViewClicked'");
    target.tvDataStockDetail = Utils.castView(view, R.id.tv_data_stock_detail, "field 'tvDataStockDetail'", TextView.class);
    tvDataStockDetailView = view;
    // Both listeners route into the single onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStockDayPercent = Utils.findRequiredViewAsType(source, R.id.tv_stock_day_percent, "field 'tvStockDayPercent'", TextView.class);
    target.tvOrderDayStock = Utils.findRequiredViewAsType(source, R.id.tv_order_day_stock, "field 'tvOrderDayStock'", TextView.class);
    target.tvStockMonthPercent = Utils.findRequiredViewAsType(source, R.id.tv_stock_month_percent, "field 'tvStockMonthPercent'", TextView.class);
    target.tvOrderMonthStock = Utils.findRequiredViewAsType(source, R.id.tv_order_month_stock, "field 'tvOrderMonthStock'", TextView.class);
    target.tvOrderTotalStock = Utils.findRequiredViewAsType(source, R.id.tv_order_total_stock, "field 'tvOrderTotalStock'", TextView.class);
    target.tvStockBuyDayPercent = Utils.findRequiredViewAsType(source, R.id.tv_stock_buy_day_percent, "field 'tvStockBuyDayPercent'", TextView.class);
    target.tvStockBuyDay = Utils.findRequiredViewAsType(source, R.id.tv_stock_buy_day, "field 'tvStockBuyDay'", TextView.class);
    target.tvStockBuyMonthPercent = Utils.findRequiredViewAsType(source, R.id.tv_stock_buy_month_percent, "field 'tvStockBuyMonthPercent'", TextView.class);
    target.tvStockBuyMonth = Utils.findRequiredViewAsType(source, R.id.tv_stock_buy_month, "field 'tvStockBuyMonth'", TextView.class);
    target.tvStockBuyTotal = Utils.findRequiredViewAsType(source, R.id.tv_stock_buy_total, "field 'tvStockBuyTotal'", TextView.class);
    target.tvStockCaptureDayPercent = Utils.findRequiredViewAsType(source, R.id.tv_stock_capture_day_percent, "field 'tvStockCaptureDayPercent'", TextView.class);
    target.tvStockCaptureDay = Utils.findRequiredViewAsType(source, R.id.tv_stock_capture_day, "field 'tvStockCaptureDay'", TextView.class);
    target.tvStockCaptureMonthPercent = Utils.findRequiredViewAsType(source, R.id.tv_stock_capture_month_percent, "field 'tvStockCaptureMonthPercent'", TextView.class);
    target.tvStockCaptureMonth = Utils.findRequiredViewAsType(source, R.id.tv_stock_capture_month, "field 'tvStockCaptureMonth'", TextView.class);
    target.tvStockCaptureTotal = Utils.findRequiredViewAsType(source, R.id.tv_stock_capture_total, "field 'tvStockCaptureTotal'", TextView.class);
    // These are the no-data layout and scroll view that onBusinessDataOrderSuccess toggles as a
    // pair.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.svOrderMain = Utils.findRequiredViewAsType(source, R.id.sv_order_main, "field 'svOrderMain'", ScrollView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_business_data_order_deadline, "field 'tvDeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing this.target lets the rest of the method proceed,
    // while any later unbind sees null and throws.
    BusinessDataOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the fragment. Fragment code that touches them
    // after unbinding will meet null.
    target.tvDataOrderDetail = null;
    target.tvOrderDayPercent = null;
    target.tvOrderDaySale = null;
    target.tvOrderMonthPercent = null;
    target.tvOrderMonthSale = null;
    target.tvOrderTotalSale = null;
    target.tvOrderOnlineDayPercent = null;
    target.tvOrderOnlineDaySale = null;
    target.tvOrderOnlineMonthPercent = null;
    target.tvOrderOnlineMonthSale = null;
    target.tvOrderOnlineTotalSale = null;
    target.tvOrderOfflineDayPercent = null;
    target.tvOrderOfflineDaySale = null;
    target.tvOrderOfflineMonthPercent = null;
    target.tvOrderOfflineMonthSale = null;
    target.tvOrderOfflineTotalSale = null;
    target.tvDataStockDetail = null;
    target.tvStockDayPercent = null;
    target.tvOrderDayStock = null;
    target.tvStockMonthPercent = null;
    target.tvOrderMonthStock = null;
    target.tvOrderTotalStock = null;
    target.tvStockBuyDayPercent = null;
    target.tvStockBuyDay = null;
    target.tvStockBuyMonthPercent = null;
    target.tvStockBuyMonth = null;
    target.tvStockBuyTotal = null;
    target.tvStockCaptureDayPercent = null;
    target.tvStockCaptureDay = null;
    target.tvStockCaptureMonthPercent = null;
    target.tvStockCaptureMonth = null;
    target.tvStockCaptureTotal = null;
    target.llNoData = null;
    target.svOrderMain = null;
    target.tvDeadline = null;

    // Listeners are removed through the stored views, because the fragment's fields are already
    // null at this point.
    tvDataOrderDetailView.setOnClickListener(null);
    tvDataOrderDetailView = null;
    tvDataStockDetailView.setOnClickListener(null);
    tvDataStockDetailView = null;
  }
}
