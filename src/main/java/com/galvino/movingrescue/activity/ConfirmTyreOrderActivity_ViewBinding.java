/*
 * Wires every view of ConfirmTyreOrderActivity's order-confirmation layout into the activity's
 * fields and clears them again. The constructor looks up each id under a root view and assigns the
 * result, cast to the class given in the call, directly onto the activity. The bound views include
 * the submit button, the item list, the contact and address inputs, and the invoice, coupon,
 * rebate, balance and installment rows. They also include the discount-detail panel and its
 * per-discount lines, plus a blank spacer. unbind() nulls the same fields in the same order and
 * drops the reference to the activity. Construction must happen before unbind, and unbind can
 * succeed only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class ConfirmTyreOrderActivity_ViewBinding implements Unbinder {
  private ConfirmTyreOrderActivity target;

  /**
   * Roots the lookups at the window's decor view. The activity's content view must already be set,
   * or the first required lookup throws.
   */
  public ConfirmTyreOrderActivity_ViewBinding(ConfirmTyreOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view whose class differs from the one named,
   * makes the constructor throw with the quoted field description, so no field is left half-bound.
   * Adding a view means adding a line here and a matching null assignment in unbind.
   */
  public ConfirmTyreOrderActivity_ViewBinding(ConfirmTyreOrderActivity target, View source) {
    this.target = target;

    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", MyListView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // The name and phone fields are bound as EditText, so the activity must declare them with a
    // type that an EditText can be assigned to, whatever their prefix suggests.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    target.mEtLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'mEtLocation'", EditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'mEtDescription'", EditText.class);
    target.mTvInvoiceinfo = Utils.findRequiredViewAsType(source, R.id.tv_invoiceinfo, "field 'mTvInvoiceinfo'", TextView.class);
    target.mRlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'mRlInvoice'", RelativeLayout.class);
    target.mRlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'mRlCoupon'", RelativeLayout.class);
    target.mTvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tv_couponinfo, "field 'mTvCouponInfo'", TextView.class);
    target.mRlAct = Utils.findRequiredViewAsType(source, R.id.rl_act, "field 'mRlAct'", RelativeLayout.class);
    target.mLyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'mLyBottom'", LinearLayout.class);
    target.mTvHuoDongName = Utils.findRequiredViewAsType(source, R.id.tv_huodongname, "field 'mTvHuoDongName'", TextView.class);
    target.mIvFanlibalance = Utils.findRequiredViewAsType(source, R.id.iv_fanlibalance, "field 'mIvFanlibalance'", ImageView.class);
    target.mRlFanlibalance = Utils.findRequiredViewAsType(source, R.id.rl_fanlibalance, "field 'mRlFanlibalance'", RelativeLayout.class);
    target.mIvWithdrawalBalance = Utils.findRequiredViewAsType(source, R.id.iv_withdrawalBalance, "field 'mIvWithdrawalBalance'", ImageView.class);
    target.mRlWithdrawalBalance = Utils.findRequiredViewAsType(source, R.id.rl_withdrawalBalance, "field 'mRlWithdrawalBalance'", RelativeLayout.class);
    // The id is used exactly as it is spelled in R. The layout's id and this reference must change
    // together, or the build fails.
    target.mTvWithdrawalBalance = Utils.findRequiredViewAsType(source, R.id.tv_ithdrawalBalance, "field 'mTvWithdrawalBalance'", TextView.class);
    target.mTvReturnIncrementBalance = Utils.findRequiredViewAsType(source, R.id.tv_returnIncrementBalance, "field 'mTvReturnIncrementBalance'", TextView.class);
    target.mRlInstallment = Utils.findRequiredViewAsType(source, R.id.rl_confirm_order_installment, "field 'mRlInstallment'", RelativeLayout.class);
    target.mTvInstallment = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_installment, "field 'mTvInstallment'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_detail, "field 'mTvDetail'", TextView.class);
    // The coupon list is a RecyclerView, unlike the item list above, which is a MyListView.
    target.mRvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_confirm_order_coupon, "field 'mRvCoupon'", RecyclerView.class);
    // This field is bound as a RelativeLayout, so its declared type in the activity must accept a
    // RelativeLayout.
    target.mLlDetailCoupon = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_detail, "field 'mLlDetailCoupon'", RelativeLayout.class);
    target.mTvConfirmOrderDetailGoodsAmountDetail = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_coupon_detail_amount, "field 'mTvConfirmOrderDetailGoodsAmountDetail'", TextView.class);
    target.mTvConfirmOrderDetailDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_coupon_amount, "field 'mTvConfirmOrderDetailDiscountAmount'", TextView.class);
    target.mTvConfirmOrderDetailCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_coupon_discount, "field 'mTvConfirmOrderDetailCouponDiscount'", TextView.class);
    target.mLlConfirmOrderDetailCoupon = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_detail_coupon, "field 'mLlConfirmOrderDetailCoupon'", LinearLayout.class);
    target.mTvConfirmOrderRebateDiscount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_rebate_discount, "field 'mTvConfirmOrderRebateDiscount'", TextView.class);
    target.mLlConfirmOrderDetailRebate = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_detail_rebate, "field 'mLlConfirmOrderDetailRebate'", LinearLayout.class);
    target.mTvConfirmOrderCashDiscount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_cash_discount, "field 'mTvConfirmOrderCashDiscount'", TextView.class);
    target.mLlConfirmOrderDetailCash = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_detail_cash, "field 'mLlConfirmOrderDetailCash'", LinearLayout.class);
    target.mLlConfirmOrderDetailActivity = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_detail_activity, "field 'mLlConfirmOrderDetailActivity'", LinearLayout.class);
    target.mTvConfirmOrderActivityDiscount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_discount, "field 'mTvConfirmOrderActivityDiscount'", TextView.class);
    // Uses the untyped lookup, so the spacer is assigned as a plain View with no cast check. Its
    // field must accept a View.
    target.mVConfirmOrderBlank = Utils.findRequiredView(source, R.id.v_confirm_order_blank, "field 'mVConfirmOrderBlank'");
  }

  /**
   * Releases every view reference so that the activity's fields no longer hold the view tree after
   * unbinding.
   */
  @Override
  public void unbind() {
    ConfirmTyreOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the null check above instead of
    // repeating the work.
    this.target = null;

    target.mTvSubmit = null;
    target.mListview = null;
    target.mTvPrice = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mEtLocation = null;
    target.mTvType = null;
    target.mEtDescription = null;
    target.mTvInvoiceinfo = null;
    target.mRlInvoice = null;
    target.mRlCoupon = null;
    target.mTvCouponInfo = null;
    target.mRlAct = null;
    target.mLyBottom = null;
    target.mTvHuoDongName = null;
    target.mIvFanlibalance = null;
    target.mRlFanlibalance = null;
    target.mIvWithdrawalBalance = null;
    target.mRlWithdrawalBalance = null;
    target.mTvWithdrawalBalance = null;
    target.mTvReturnIncrementBalance = null;
    target.mRlInstallment = null;
    target.mTvInstallment = null;
    target.mTvDetail = null;
    target.mRvCoupon = null;
    target.mLlDetailCoupon = null;
    target.mTvConfirmOrderDetailGoodsAmountDetail = null;
    target.mTvConfirmOrderDetailDiscountAmount = null;
    target.mTvConfirmOrderDetailCouponDiscount = null;
    target.mLlConfirmOrderDetailCoupon = null;
    target.mTvConfirmOrderRebateDiscount = null;
    target.mLlConfirmOrderDetailRebate = null;
    target.mTvConfirmOrderCashDiscount = null;
    target.mLlConfirmOrderDetailCash = null;
    target.mLlConfirmOrderDetailActivity = null;
    target.mTvConfirmOrderActivityDiscount = null;
    target.mVConfirmOrderBlank = null;
  }
}
