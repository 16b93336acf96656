/*
 * Binds one card per order. Each card holds a money summary, a status label, a nested list of the
 * order's goods and a status-specific action bar inflated into fl_contain. The switch on the
 * status string decides which action layout is used and which buttons exist. Only the buttons it
 * found get listeners, and those either call back into the owning OrderFragment with the row's
 * layout position or open screens through StartUtils. Taps on nested goods rows are forwarded to
 * this adapter's own item listener, so the owner must set that listener before a goods row can be
 * tapped.
 */
package com.qs.moduleshop.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.OrderDataBean;
import com.qs.moduleshop.ui.activity.RefundDetailActivity;
import com.qs.moduleshop.ui.fragment.OrderFragment;
import com.qs.moduleshop.util.StartUtils;

import gov.lanrario.lunzi.util.SingleLogUtil;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderDataBean.OrderListBean, BaseViewHolder> {

    /**
     * The owning fragment receives cancel, pay, confirm-receipt and chosen-position callbacks,
     * keyed by the card's layout position.
     */
    private OrderFragment mFragment;

    public OrderAdapter(List<OrderDataBean.OrderListBean> data, OrderFragment fragment) {
        super(R.layout.item_order, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDataBean.OrderListBean item) {


        //运费
        helper.setText(R.id.tv_freight, "¥" + item.getFreight())//运费
                .setText(R.id.tv_discount_money, "-¥" + item.getCardTicketDiscount())//店铺优惠抵用
                .setText(R.id.tv_order_money, "¥" + item.getPrice())//金额
                .setText(R.id.tv_balance_pay, "-¥" + item.getReturnBalance())//商铺余额
                .setText(R.id.tv_with_balance_pay, "-¥" + item.getWithdrawalBalance())//商铺提现
                .setText(R.id.tv_platform_money, "-￥" + item.getAdminCardTicketDiscount())//平台抵用
                .setText(R.id.tv_shop_name, item.getStore().getName());
        TextView textView1 = helper.getView(R.id.tv_need_pay_text);
        TextView orderType = helper.getView(R.id.tv_order_type);
        TextView tvNeedPay = helper.getView(R.id.tv_need_pay);
        // Unpaid orders label the total as amount to pay and show amountPayable; every other
        // status shows amountPaid under the paid label.
        if (item.getStatus().equals("PENDING_PAYMENT")) {
            textView1.setText("待支付：");
            tvNeedPay.setText("¥" + item.getAmountPayable());
        } else {
            textView1.setText("实付：");
            tvNeedPay.setText("¥" + item.getAmountPaid());
        }
        //优惠
        LinearLayout groupDiscount = helper.getView(R.id.group_discount);
        // The store-discount group appears only for a positive discount; a discount of 0 or less
        // hides it.
        if (item.getCardTicketDiscount() > 0) {
            groupDiscount.setVisibility(View.VISIBLE);
        } else {
            groupDiscount.setVisibility(View.GONE);
        }
        // A fresh child adapter is built on every bind, so the nested list always reflects this
        // order's items.
        OrderCommodityAdapter adapter = new OrderCommodityAdapter(item.getOrderItems());
        // The child position is dropped; the outer listener gets this card's layout position, so a
        // tap on any goods row reports its order.
        adapter.setOnItemClickListener(((adapter1, view, position1) ->
                OrderAdapter.this.getOnItemClickListener().onItemClick(OrderAdapter.this, view, helper.getLayoutPosition())));
        // Child clicks come from tv_refund_type, which OrderCommodityAdapter registers, and open
        // the refund detail screen with this order's store name.
        adapter.setOnItemChildClickListener((adapter12, view, position12) -> {
            Intent intent = new Intent(mContext, RefundDetailActivity.class);
            intent.putExtra("storeName", item.getStore().getName());
            mContext.startActivity(intent);
        });
        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        FrameLayout flContain = helper.getView(R.id.fl_contain);
        // Cleared first because a recycled holder still contains the previous order's action bar.
        flContain.removeAllViews();
        // Every button starts as null, and each status case assigns only the ones its layout
        // contains; listeners below are attached only to non-null buttons.
        TextView sure = null;
        TextView see = null;
        TextView invoice = null;
        TextView requestrefund = null;
        TextView evaluate = null;
        TextView cancel = null;
        TextView pay = null;
        View itemView;
        switch (item.getStatus()) {
            case "PENDING_PAYMENT":
                orderType.setText("等待付款");
                itemView = LayoutInflater.from(mContext).inflate(R.layout.order_wait_pay, null);
                flContain.addView(itemView);
                cancel = itemView.findViewById(R.id.tv_cancel);
                pay = itemView.findViewById(R.id.tv_pay);
                break;
            case "PENDING_SHIPMENT":
                orderType.setText("等待发货");
                // Awaiting-shipment orders get the refund-only bar only when isAllRefund is 0;
                // otherwise no action bar is added at all.
                if (item.getIsAllRefund() == 0) {
                    itemView = LayoutInflater.from(mContext).inflate(R.layout.order_wait_thing1, null);
                    flContain.addView(itemView);
                    requestrefund = itemView.findViewById(R.id.tv_request_refund);

                }

                break;
            case "SHIPPED":
                orderType.setText("等待收货");
                itemView = LayoutInflater.from(mContext).inflate(R.layout.order_get_thing, null);
                flContain.addView(itemView);
                sure = itemView.findViewById(R.id.tv_sure);
                see = itemView.findViewById(R.id.tv_see);
                break;
            case "RECEIVED":
                orderType.setText("已收货");
                itemView = LayoutInflater.from(mContext).inflate(R.layout.order_unevaluate_uninvoice, null);
                invoice = itemView.findViewById(R.id.tv_invoice);
                requestrefund = itemView.findViewById(R.id.tv_request_refund);
                evaluate = itemView.findViewById(R.id.tv_evaluation);
                see = itemView.findViewById(R.id.tv_see);
                // The refund button shows only when the order isn't fully refunded (isAllRefund 0)
                // and the refund entrance is open.
                if (item.getIsAllRefund() == 0) {
                    if (item.isIfentranceOpen()) {
                        requestrefund.setVisibility(View.VISIBLE);
                    } else {
                        requestrefund.setVisibility(View.GONE);
                    }
                } else {
                    requestrefund.setVisibility(View.GONE);
                }
                //判断是否需要显示申请开票
                invoice.setText("申请开票");
                invoice.setVisibility(View.VISIBLE);
                if (item.isIfmakeinvoice() && item.isShowRefundButton()) {
                    invoice.setText("开票详情");
                } else if (item.isIfentranceOpenTwo() && item.isShowRefundButton()) {
                    invoice.setVisibility(View.VISIBLE);
                } else {
                    invoice.setVisibility(View.GONE);
                }
                flContain.addView(itemView);
                break;
            case "COMPLETED":
                orderType.setText("已完成");
                itemView = LayoutInflater.from(mContext).inflate(R.layout.order_evaluate_invoice, null);
                invoice = itemView.findViewById(R.id.tv_invoice);
                requestrefund = itemView.findViewById(R.id.tv_request_refund);
                see = itemView.findViewById(R.id.tv_see);
                if (item.getIsAllRefund() == 0) {
                    if (item.isIfentranceOpen()) {
                        requestrefund.setVisibility(View.VISIBLE);
                    } else {
                        requestrefund.setVisibility(View.GONE);
                    }
                } else {
                    requestrefund.setVisibility(View.GONE);
                }
                //判断是否需要显示申请开票
                invoice.setText("申请开票");
                invoice.setVisibility(View.VISIBLE);
                // Unlike the received case, completed orders keep the apply button when the second
                // entrance flag is false and showRefundButton is true. The & operators evaluate
                // both getters but give the same result as && for these booleans.
                if (item.isIfmakeinvoice() & item.isShowRefundButton()) {
                    invoice.setText("开票详情");
                } else if (!item.isIfentranceOpenTwo() & item.isShowRefundButton()) {
                    invoice.setVisibility(View.VISIBLE);
                } else {
                    invoice.setVisibility(View.GONE);
                }
                flContain.addView(itemView);
                break;
            // Any unrecognised status shows the closed label with an empty action area, so no
            // listeners are attached.
            default:
                orderType.setText("已关闭");
                break;
        }
        // The position is captured once at bind time, and the fragment callbacks use this value.
        int layoutPosition = helper.getLayoutPosition();
        if (cancel != null) {
            cancel.setOnClickListener(view2 -> {
                mFragment.showCancelOrderDialog(layoutPosition);
            });
        }
        if (pay != null) {
            pay.setOnClickListener(view2 -> {
                // Pays just this order by passing its serial number as a one-element list.
                mFragment.getOrderSns(Collections.singletonList(item.getSn()));
            });
        }
        if (requestrefund != null) {
            requestrefund.setOnClickListener(view2 ->
                    {
                        // Before shipment the whole paid amount is refundable (type 1); afterwards
                        // freight is subtracted (type 2). For example, paid 105.0 with freight 5.0
                        // gives 100.0. BigDecimal does the subtraction before converting back to
                        // double.
                        double amoutPaid = item.getAmountPaid(); //实付
                        double freight = item.getFreight();//运费
                        BigDecimal b1 = new BigDecimal(amoutPaid);//实付
                        BigDecimal b2 = new BigDecimal(freight);//运费
                        BigDecimal b3 = b1.subtract(b2);
                        StartUtils.goRefundRequestActivity(mContext,
                                item.getId(),
                                1,
                                item.getStatus().equals("PENDING_SHIPMENT") ? 1 : 2,
                                item.getStatus().equals("PENDING_SHIPMENT") ? item.getAmountPaid() : b3.doubleValue(),
                                item.getReturnBalance(),
                                item.getWithdrawalBalance(),
                                item.getFreight());
                        // The analytics event is logged after the refund screen has been launched.
                        SingleLogUtil.getInstance().onEvent(mContext, true, "fragment_tvRefund", null, new String[]{"申请退款"});
                    }
            );
        }
        if (sure != null) {
            sure.setOnClickListener(view2 -> {
                mFragment.showConfirmReceive(layoutPosition);
            });
        }
        if (see != null) {
            see.setOnClickListener(view2 -> {
                StartUtils.goLogisticsInfoActivity(mContext, item.getId());
            });
        }

        if (invoice != null) {
            invoice.setOnClickListener(view2 -> {
                // If an invoice already exists, its detail screen opens. Otherwise the fragment
                // records this position before the invoice application screen opens with mode 2.
                if (item.isIfmakeinvoice()) {
                    StartUtils.goMyBillDetailActivity(mContext, item.getId());
                } else {
                    mFragment.setChoosePos(layoutPosition);
                    StartUtils.goMyBillActivity(mContext, item.getId(), 2);
                }
                SingleLogUtil.getInstance().onEvent(mContext, true, "fragment_tvInvoice", null, new String[]{"申请开票"});
            });
        }

        if (evaluate != null) {
            evaluate.setOnClickListener(view2 -> {
                // Only the received layout assigns evaluate, so only received orders reach this
                // path; it passes all of the order's items to the evaluation screen.
                StartUtils.goEvaluateActivity(mContext, item.getOrderItems());
                SingleLogUtil.getInstance().onEvent(mContext, true, "fragment_tvEvaluate", null, new String[]{"评价"});
            });
        }
    }
}
