/*
 * Binds an order-detail activity's fields to views found under a root view, and sends clicks on
 * nine of those views to the activity's single onViewClicked handler. The constructor looks up
 * each required view by id, casts it to the field's type and assigns it into the activity. Each
 * clickable view is also kept in a field of this object, so unbind can later detach its listener.
 * Every lookup is required, so construction must come after the layout exists. unbind may run only
 * once per instance and reverses everything by nulling the activity's fields and removing the
 * listeners.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

/**
 * Works as the Unbinder for one activity instance: the constructor fills that activity's fields,
 * and a single unbind call clears them.
 */
public class TyreOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then uses that null to
   * reject a second call.
   */
  private TyreOrderDetailActivity target;

  /**
   * Each view* field holds one clickable view, so unbind can remove its listener without looking
   * the view up again. The constructor sets all nine before it returns.
   */
  private View viewTvRukunqingkuang;

  private View viewTvPay;

  private View viewTvPingjia;

  private View viewLlApplyInvoice;

  private View viewLlInvoiceRecord;

  private View viewLlCancelOrder;

  private View viewTvAddEvaluate;

  private View viewTvSnCopy;

  private View viewTvTrScanIn;

  /**
   * Searches the whole window hierarchy through the decor view, so the activity's content view
   * must already be set when this runs.
   */
  public TyreOrderDetailActivity_ViewBinding(TyreOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity's fields in a fixed order. A missing id makes the library's required lookup
   * throw, so one absent view stops the binding at that point. Each description string names the
   * field and only appears in that error.
   */
  public TyreOrderDetailActivity_ViewBinding(final TyreOrderDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each view that both fills a field and receives a click
    // listener.
    View view;
    target.mLyGoods = Utils.findRequiredViewAsType(source, R.id.ly_goods, "field 'mLyGoods'", LinearLayout.class);
    // The lookup and the cast are separate steps because the uncast view is also needed for the
    // listener and for the view* field kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    // Kept so unbind can clear this listener; without it the view would keep its listener after
    // unbinding.
    viewTvPay = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // fast double tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so the activity must tell them apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    target.mLyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'mLyBottom'", LinearLayout.class);
    target.mTvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancelReason, "field 'mTvCancelReason'", TextView.class);
    target.mTvReceiveNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiveNameAndPhone, "field 'mTvReceiveNameAndPhone'", TextView.class);
    target.mTvReceiveDistrict = Utils.findRequiredViewAsType(source, R.id.tv_receiveDistrict, "field 'mTvReceiveDistrict'", TextView.class);
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'mTvTotalFee'", TextView.class);
    target.mTvPostFee = Utils.findRequiredViewAsType(source, R.id.tv_postFee, "field 'mTvPostFee'", TextView.class);
    target.mTvBuyerRemark = Utils.findRequiredViewAsType(source, R.id.tv_buyerRemark, "field 'mTvBuyerRemark'", TextView.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'mTvPayType'", TextView.class);
    target.mTvTradeSn = Utils.findRequiredViewAsType(source, R.id.tv_tradeSn, "field 'mTvTradeSn'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'mTvPayTime'", TextView.class);
    target.mLyCancelreason = Utils.findRequiredViewAsType(source, R.id.ly_cancelreason, "field 'mLyCancelreason'", LinearLayout.class);
    target.mLyOrderStatus = Utils.findRequiredViewAsType(source, R.id.ly_order_status, "field 'mLyOrderStatus'", LinearLayout.class);
    target.mTvOrderDes = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'mTvOrderDes'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvTotalFee1 = Utils.findRequiredViewAsType(source, R.id.tv_totalFee1, "field 'mTvTotalFee1'", TextView.class);
    target.mTvCanceltime = Utils.findRequiredViewAsType(source, R.id.tv_canceltime, "field 'mTvCanceltime'", TextView.class);
    target.mLyBuyerRemark = Utils.findRequiredViewAsType(source, R.id.ly_buyerRemark, "field 'mLyBuyerRemark'", LinearLayout.class);
    target.mLySn = Utils.findRequiredViewAsType(source, R.id.ly_sn, "field 'mLySn'", LinearLayout.class);
    target.mLyPaytype = Utils.findRequiredViewAsType(source, R.id.ly_paytype, "field 'mLyPaytype'", LinearLayout.class);
    target.mLyTradesn = Utils.findRequiredViewAsType(source, R.id.ly_tradesn, "field 'mLyTradesn'", LinearLayout.class);
    target.mLyCreateTime = Utils.findRequiredViewAsType(source, R.id.ly_createTime, "field 'mLyCreateTime'", LinearLayout.class);
    target.mLyPaytime = Utils.findRequiredViewAsType(source, R.id.ly_paytime, "field 'mLyPaytime'", LinearLayout.class);
    target.mTvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluateTime, "field 'mTvEvaluateTime'", TextView.class);
    target.mLyEvaluateTime = Utils.findRequiredViewAsType(source, R.id.ly_evaluateTime, "field 'mLyEvaluateTime'", LinearLayout.class);
    target.mLyCanceltime = Utils.findRequiredViewAsType(source, R.id.ly_canceltime, "field 'mLyCanceltime'", LinearLayout.class);
    target.mTvPayedFee = Utils.findRequiredViewAsType(source, R.id.tv_payedFee, "field 'mTvPayedFee'", TextView.class);
    // Uses the same find, cast, store and listen sequence as the pay view, for another clickable
    // view.
    view = Utils.findRequiredView(source, R.id.tv_rukunqingkuang, "field 'mTvRukunqingkuang' and method 'onViewClicked'");
    target.mTvRukunqingkuang = Utils.castView(view, R.id.tv_rukunqingkuang, "field 'mTvRukunqingkuang'", TextView.class);
    viewTvRukunqingkuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mTvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoiceType, "field 'mTvInvoiceType'", TextView.class);
    target.mLyInvoice = Utils.findRequiredViewAsType(source, R.id.ly_invoice, "field 'mLyInvoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'mTvPingjia' and method 'onViewClicked'");
    target.mTvPingjia = Utils.castView(view, R.id.tv_pingjia, "field 'mTvPingjia'", TextView.class);
    viewTvPingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDiscountFee = Utils.findRequiredViewAsType(source, R.id.tv_discount_fee, "field 'mTvDiscountFee'", TextView.class);
    target.mTvReturnDiscount = Utils.findRequiredViewAsType(source, R.id.tv_returnDiscount, "field 'mTvReturnDiscount'", TextView.class);
    target.mTvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_accountBalance, "field 'mTvAccountBalance'", TextView.class);
    target.mTvReturnDiscountRebate = Utils.findRequiredViewAsType(source, R.id.tv_returnDiscount_rebate, "field 'mTvReturnDiscountRebate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_apply_invoice, "field 'mLlApplyInvoice' and method 'onViewClicked'");
    target.mLlApplyInvoice = Utils.castView(view, R.id.ll_apply_invoice, "field 'mLlApplyInvoice'", LinearLayout.class);
    viewLlApplyInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_record, "field 'mLLInvoiceRecord' and method 'onViewClicked'");
    target.mLLInvoiceRecord = Utils.castView(view, R.id.ll_invoice_record, "field 'mLLInvoiceRecord'", LinearLayout.class);
    viewLlInvoiceRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_order, "field 'mLlCancelOrder' and method 'onViewClicked'");
    target.mLlCancelOrder = Utils.castView(view, R.id.ll_cancel_order, "field 'mLlCancelOrder'", LinearLayout.class);
    viewLlCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_evaluate, "field 'mTvAddEvaluate' and method 'onViewClicked'");
    target.mTvAddEvaluate = Utils.castView(view, R.id.tv_add_evaluate, "field 'mTvAddEvaluate'", TextView.class);
    viewTvAddEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sn_copy, "field 'mTvSnCopy' and method 'onViewClicked'");
    target.mTvSnCopy = Utils.castView(view, R.id.tv_sn_copy, "field 'mTvSnCopy'", TextView.class);
    viewTvSnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is mTvSanIn while the id is tv_tr_scan_in. The description uses the field name, so
    // a lookup error for this view names mTvSanIn.
    view = Utils.findRequiredView(source, R.id.tv_tr_scan_in, "field 'mTvSanIn' and method 'onViewClicked'");
    target.mTvSanIn = Utils.castView(view, R.id.tv_tr_scan_in, "field 'mTvSanIn'", TextView.class);
    viewTvTrScanIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TyreOrderDetailActivity target = this.target;
    // An unbind after the bindings are cleared is treated as a misuse and fails loudly instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views once teardown begins. Any
    // field access after this point gets null.
    target.mLyGoods = null;
    target.mTvPay = null;
    target.mLyBottom = null;
    target.mTvCancelReason = null;
    target.mTvReceiveNameAndPhone = null;
    target.mTvReceiveDistrict = null;
    target.mTvTotalFee = null;
    target.mTvPostFee = null;
    target.mTvBuyerRemark = null;
    target.mTvSn = null;
    target.mTvPayType = null;
    target.mTvTradeSn = null;
    target.mTvCreateTime = null;
    target.mTvPayTime = null;
    target.mLyCancelreason = null;
    target.mLyOrderStatus = null;
    target.mTvOrderDes = null;
    target.mTvOrderTime = null;
    target.mTvTotalFee1 = null;
    target.mTvCanceltime = null;
    target.mLyBuyerRemark = null;
    target.mLySn = null;
    target.mLyPaytype = null;
    target.mLyTradesn = null;
    target.mLyCreateTime = null;
    target.mLyPaytime = null;
    target.mTvEvaluateTime = null;
    target.mLyEvaluateTime = null;
    target.mLyCanceltime = null;
    target.mTvPayedFee = null;
    target.mTvRukunqingkuang = null;
    target.mScrollView = null;
    target.mTvInvoiceType = null;
    target.mLyInvoice = null;
    target.mTvPingjia = null;
    target.mTvDiscountFee = null;
    target.mTvReturnDiscount = null;
    target.mTvAccountBalance = null;
    target.mTvReturnDiscountRebate = null;
    target.mLlApplyInvoice = null;
    target.mLLInvoiceRecord = null;
    target.mLlCancelOrder = null;
    target.mTvAddEvaluate = null;
    target.mTvSnCopy = null;
    target.mTvSanIn = null;

    // Each anonymous listener captured the final target parameter. Clearing the listeners removes
    // that reference from the views back to the activity, and the view* fields are then dropped as
    // well.
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvRukunqingkuang.setOnClickListener(null);
    viewTvRukunqingkuang = null;
    viewTvPingjia.setOnClickListener(null);
    viewTvPingjia = null;
    viewLlApplyInvoice.setOnClickListener(null);
    viewLlApplyInvoice = null;
    viewLlInvoiceRecord.setOnClickListener(null);
    viewLlInvoiceRecord = null;
    viewLlCancelOrder.setOnClickListener(null);
    viewLlCancelOrder = null;
    viewTvAddEvaluate.setOnClickListener(null);
    viewTvAddEvaluate = null;
    viewTvSnCopy.setOnClickListener(null);
    viewTvSnCopy = null;
    viewTvTrScanIn.setOnClickListener(null);
    viewTvTrScanIn = null;
  }
}
