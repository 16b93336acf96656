/*
 * Shows one shop order and the actions allowed on it. initData reads the order id from the intent
 * and sets up the item list. onResume asks the presenter for the order, and loadDataSuccess fills
 * in the address, the money rows, the status bar, the info rows and the items. Button taps go
 * through onClick, which either opens another screen using values from the last loaded order or
 * calls the presenter. The cancel, receive and bill-change callbacks reload the order, so the
 * screen redraws with the new state. orderDetailData and mShopName hold the last loaded order, and
 * later taps read them.
 */
package com.qs.moduleshop.ui.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qs.moduleshop.R;
import com.qs.moduleshop.arouter.ARouterCenter;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.bean.OrderDetailData;
import com.qs.moduleshop.model.bean.OrderItemsBean;
import com.qs.moduleshop.model.bean.SnsData;
import com.qs.moduleshop.model.contract.OrderDetailContract;
import com.qs.moduleshop.pickerview.adapter.WheelAdapter;
import com.qs.moduleshop.pickerview.view.WheelView;
import com.qs.moduleshop.presenter.OrderDetailPresenter;
import com.qs.moduleshop.ui.adapter.OrderDetailCommodityAdapter;
import com.qs.moduleshop.util.HeadViewUtils;
import com.qs.moduleshop.util.StartUtils;

import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 订单详情
 */
public class OrderDetailActivity extends IActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    /**
     * Each view below is bound by ButterKnife through the numeric id in its annotation;
     * loadDataSuccess and its helpers fill them in.
     */
    @BindView(5565)
    TextView tvPhone;
    @BindView(5615)
    TextView tvName;
    @BindView(5456)
    TextView tvAddress;
    @BindView(5558)
    TextView tvOrderState;
    @BindView(5596)
    TextView tvShopName;
    /**
     * A TextView whose background drawable and text both change with the order status in
     * initOrderState.
     */
    @BindView(4808)
    TextView ivState;
    @BindView(5467)
    TextView tvCancel;
    @BindView(5564)
    TextView tvPay;
    //发票
    @BindView(5517)
    TextView tvInvoice;
    //评价
    @BindView(5499)
    TextView tvEvaluation;
    //物流信息
    @BindView(5588)
    TextView tvLogistics;
    //确认收货
    @BindView(5481)
    TextView tvConfirm;
    //退货
    @BindView(5579)
    TextView tvRefund;
    @BindView(4892)
    LinearLayout llMsg;
    @BindView(5492)
    TextView tvDiscount;
    @BindView(5566)
    TextView tv_platform_money;
    @BindView(5509)
    TextView tvFreight;
    @BindView(5619)
    TextView tvWithBalance;
    @BindView(5460)
    TextView tvBalance;
    @BindView(5552)
    TextView tvOrderMoney;
    @BindView(5538)
    TextView tvNeedPayText;
    @BindView(5537)
    TextView tvNeedPay;
    @BindView(5245)
    RecyclerView recyclerView;
    @BindView(4679)
    LinearLayout groupDiscount;
    @BindView(5608)
    TextView tvTitle;

    /**
     * Bar holding the action buttons; initOrderState makes it visible first and hides it for
     * closed orders and for some waiting-for-shipment and completed cases.
     */
    @BindView(4831)
    ConstraintLayout frameLayout;

    /**
     * Shown for completed and received orders and hidden again once an invoice has been made.
     */
    @BindView(5557)
    TextView orderTitleFlag;


    @Override
    public void initPresenter() {
        // The presenter gets this view, so its results come back through the
        // OrderDetailContract.View methods below.
        mPresenter = new OrderDetailPresenter(this);
    }

    /**
     * Backing list handed to the adapter; loadDataSuccess clears and refills it on each load, and
     * showRefundDialog filters it.
     */
    private List<OrderItemsBean> list = new ArrayList<>();
    private OrderDetailCommodityAdapter adapter;
    /**
     * Read from the intent extra "id" and used for every presenter call and most screen jumps; it
     * is 0 when the extra is missing.
     */
    private long orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData() {
        tvTitle.setText("订单详情");
        orderId = getIntent().getLongExtra("id", 0);
        adapter = new OrderDetailCommodityAdapter(list);

        // A click on any child view of any item opens the refund detail for the whole order, with
        // mode 1; the position is not used.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            //退款详情
            StartUtils.goRefundDetailActivity(mContext, orderId, 1);
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        tvLogistics.setOnClickListener(view -> {
            StartUtils.goLogisticsInfoActivity(mContext, orderId);
            // Logs the tap with a JSON-like string built by concatenation. Because of the space
            // after the quote, orderId 42 gives {"orderId":" 42"}.
            SingleLogUtil.getInstance().onEvent(mContext, true, "tvLogistics", null,
                    new String[]{"查看物流信息", "{\"orderId\":\" " + orderId + "\"}"});
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the front, so returning from the pay, refund,
        // invoice or evaluation screens opened here shows the current state.
        mPresenter.getOrderDetail(orderId);
    }

    private OrderDetailData.DetailBean orderDetailData;
    private String mShopName;

    @Override
    public void loadDataSuccess(OrderDetailData data) {
        // Kept in fields because onClick and getAccountSuccess read the order and the shop name
        // after this method returns.
        orderDetailData = data.getDetail();
        mShopName = data.getDetail().getOrder().getStore().getName();
        tvName.setText(orderDetailData.getOrder().getConsignee());
        tvPhone.setText(orderDetailData.getOrder().getPhone());
        // The area name and the street address are joined with no separator.
        tvAddress.setText(orderDetailData.getOrder().getAreaName() + orderDetailData.getOrder().getAddress());
        // Charges are shown with "¥" and deductions with "-¥", each followed by the raw value from
        // the order.
        tvFreight.setText("¥" + orderDetailData.getOrder().getFreight());
        tvDiscount.setText("-¥" + orderDetailData.getOrder().getCardTicketDiscount());
        tv_platform_money.setText("-¥" + orderDetailData.getOrder().getAdminCardTicketDiscount());
        tvOrderMoney.setText("¥" + orderDetailData.getOrder().getPrice());
        tvBalance.setText("-¥" + orderDetailData.getOrder().getReturnBalance());
        tvWithBalance.setText("-¥" + orderDetailData.getOrder().getWithdrawalBalance());
        tvShopName.setText(mShopName);
        // A positive paid amount switches the row to "paid". For example, amountPaid 0 shows
        // "需支付：" with the detail's payable amount, and amountPaid 58 shows "已支付：" with ¥58.
        if (orderDetailData.getOrder().getAmountPaid() > 0) {
            tvNeedPayText.setText("已支付：");
            tvNeedPay.setText("¥" + orderDetailData.getOrder().getAmountPaid());
        } else {
            tvNeedPayText.setText("需支付：");
            tvNeedPay.setText("¥" + orderDetailData.getAmountPayable());
        }
        // The coupon discount row appears only when its amount is above 0.
        if (orderDetailData.getOrder().getCardTicketDiscount() > 0) {
            groupDiscount.setVisibility(View.VISIBLE);
        } else {
            groupDiscount.setVisibility(View.GONE);
        }

        // Status and info rows are built before the item list is refreshed; setNewData gets the
        // same list instance that was just cleared and refilled.
        initOrderState();
        addOrderInfo();
        list.clear();
        list.addAll(orderDetailData.getOrder().getOrderItems());
        adapter.setNewData(list);
    }

    /**
     * Every button is reset to gone and the bar to visible before the switch. Otherwise a reload
     * after a status change, such as after cancelSuccess, would keep buttons from the previous
     * status.
     */
    private void initOrderState() {
        frameLayout.setVisibility(View.VISIBLE);
        tvConfirm.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
        tvEvaluation.setVisibility(View.GONE);
        tvInvoice.setVisibility(View.GONE);
        tvRefund.setVisibility(View.GONE);
        // Switches on the server's status string; any value not listed falls to the closed branch.
        switch (orderDetailData.getOrder().getStatus()) {
            case "PENDING_PAYMENT":
                tvOrderState.setText("等待付款");
                ivState.setBackgroundResource(R.drawable.ic_wait_pay);
                ivState.setText("订单状态：等待买家付款");
                tvCancel.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                break;
            case "PENDING_SHIPMENT":
                tvOrderState.setText("等待发货");
                ivState.setBackgroundResource(R.drawable.ic_wait_thing);
                ivState.setText("订单状态：等待商家发货");
                // The refund button is offered only while getIsAllRefund is 0.
                if (orderDetailData.getOrder().getIsAllRefund() == 0) {
                    tvRefund.setVisibility(View.VISIBLE);
                } else {
                    tvRefund.setVisibility(View.GONE);
                }
                // Waiting for shipment the refund button is the only one in the bar, so the bar
                // shows only with it.
                frameLayout.setVisibility(tvRefund.getVisibility());
                break;
            case "SHIPPED":
                tvOrderState.setText("等待收货");
                ivState.setBackgroundResource(R.drawable.ic_confirm_receive);
                ivState.setText("订单状态：等待买家收货");
                // Only the confirm-receipt button shows, and the bar stays visible.
                tvConfirm.setVisibility(View.VISIBLE);
                break;
            case "COMPLETED":
                ivState.setBackgroundResource(R.drawable.ic_complete);
                ivState.setText("订单状态：已完成");
                orderTitleFlag.setVisibility(View.VISIBLE);
                tvOrderState.setText("已完成");

                // Refund appears only when getIsAllRefund is 0 and isIfentranceOpen is true.
                if (orderDetailData.getOrder().getIsAllRefund() == 0 && orderDetailData.getOrder().isIfentranceOpen()) {
                    tvRefund.setVisibility(View.VISIBLE);
                }

                // The invoice button starts as "apply for invoice". If an invoice is already made,
                // it turns into "invoice details". If not, it hides when isIfentranceOpenTwo is
                // false and isShowRefundButton is false, and the whole bar hides when
                // isIfentranceOpenTwo is true.
                tvInvoice.setText("申请开票");
                tvInvoice.setVisibility(View.VISIBLE);
                if (orderDetailData.getOrder().isIfmakeinvoice()) {
                    tvInvoice.setText("开票详情");
                    orderTitleFlag.setVisibility(View.GONE);
                } else {
                    if (!orderDetailData.getOrder().isIfentranceOpenTwo()) {
                        tvInvoice.setVisibility(View.VISIBLE);
                        if (!orderDetailData.getOrder().isShowRefundButton()) {
                            tvInvoice.setVisibility(View.GONE);

                        }
                    } else {
                        // Hiding the bar also hides a refund button made visible above it in this
                        // branch.
                        frameLayout.setVisibility(View.GONE);

                    }
                }
                break;
            case "RECEIVED":
                tvOrderState.setText("已收货");
                orderTitleFlag.setVisibility(View.VISIBLE);
                ivState.setBackgroundResource(R.drawable.ic_received);
                ivState.setText("订单状态：买家已收货");
                // Same refund rule as for completed orders; here the else branch sets gone
                // explicitly.
                if (orderDetailData.getOrder().getIsAllRefund() == 0 && orderDetailData.getOrder().isIfentranceOpen()) {
                    tvRefund.setVisibility(View.VISIBLE);
                } else {
                    tvRefund.setVisibility(View.GONE);
                }
                // Received orders always show the evaluate button, whatever the invoice flags are.
                tvEvaluation.setVisibility(View.VISIBLE);
                // In contrast to the completed branch, here the invoice button stays only when
                // isIfentranceOpenTwo is true and isShowRefundButton is true; otherwise it hides
                // and the bar stays visible.
                tvInvoice.setText("申请开票");
                tvInvoice.setVisibility(View.VISIBLE);
                if (orderDetailData.getOrder().isIfmakeinvoice()) {
                    tvInvoice.setText("开票详情");
                    orderTitleFlag.setVisibility(View.GONE);
                } else {
                    if (orderDetailData.getOrder().isIfentranceOpenTwo()) {
                        tvInvoice.setVisibility(View.VISIBLE);
                        if (!orderDetailData.getOrder().isShowRefundButton()) {
                            tvInvoice.setVisibility(View.GONE);

                        }
                    } else {
                        tvInvoice.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                // Any other status, such as a cancelled one, is shown as closed and the whole
                // action bar is hidden.
                ivState.setBackgroundResource(R.drawable.ic_complete);
                ivState.setText("订单状态：已关闭");
                tvOrderState.setText("已关闭");
                frameLayout.setVisibility(View.GONE);
                break;
        }
    }

    //追加订单信息
    private void addOrderInfo() {
        //置空
        llMsg.removeAllViews();
        // Rows are added in display order: memo, invoice title, order number, payment number,
        // carrier, tracking number, then the log times. Rows whose text is empty are left out.
        OrderDetailData.DetailBean.OrderBean order = orderDetailData.getOrder();

        if (!order.getMemo().equals("")) {
            //此处为买家留言
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "买家留言：", order.getMemo()));
        }
        if(order.getInvoice()!=null){
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "发票抬头：", order.getInvoice().getInvoiceTitle()));
        }
        llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "订单编号：", order.getSn()));
        // Only the first payment's serial number and the first shipment's tracking number are
        // shown, even when there are more.
        if (order.getOrderPayments().size() > 0) {
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "交易号：", order.getOrderPayments().get(0).getSn()));
        }
        if (!order.getShippingMethodName().equals("")) {
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "物流公司：", order.getShippingMethodName()));
        }
        if (order.getOrderShippings().size() > 0) {
            //运单号，目前就展示一个吧
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "运单号：", order.getOrderShippings().get(0).getTrackingNo()));
        }
        // The creation time is always shown; each later timestamp appears only when its string is
        // not empty.
        OrderDetailData.DetailBean.LogsBean logs = orderDetailData.getLogs();
        llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "创建时间：", logs.getCREATE()));
        if (!logs.getPAYMENT().equals("")) {
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "付款时间：", logs.getPAYMENT()));
        }
        if (!logs.getSHIPPING().equals("")) {
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "发货时间：", logs.getSHIPPING()));
        }
        if (!logs.getRECEIVE().equals("")) {
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "收货时间：", logs.getRECEIVE()));
        }
        if (!logs.getCOMPLETE().equals("")) {
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "成交时间：", logs.getCOMPLETE()));
        }
        if (!logs.getREVIEW().equals("")) {
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "评价时间：", logs.getREVIEW()));
        }
        if (!logs.getCANCEL().equals("")) {
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "取消时间：", logs.getCANCEL()));
        }
        if (!logs.getRETURNS().equals("")) {
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "退货时间：", logs.getRETURNS()));
        }
        if (!logs.getREFUNDS().equals("")) {
            llMsg.addView(HeadViewUtils.getOrderMsgView(mContext, "退款时间：", logs.getREFUNDS()));
        }
    }

    /**
     * ButterKnife wires these numeric ids to this handler, and the body tells the taps apart by
     * comparing view ids with R.id values.
     */
    @OnClick({5467, 5564, 5481, 5517, 5499, 5579, 5483})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            showCancelOrderDialog();
        } else if (id == R.id.tv_pay) {
            // Asks for a payment serial number for this one order; getPaySnsSuccess then opens the
            // pay screen.
            mPresenter.getPaySn(Collections.singletonList(orderDetailData.getOrder().getSn()));
        } else if (id == R.id.tv_confirm) {
            showConfirmReceive();
        } else if (id == R.id.tv_contact_seller && orderDetailData != null) {
            // The store's service account is fetched first. getAccountSuccess then opens the chat
            // titled with mShopName, which was set by the last load. Before a load has succeeded
            // the tap does nothing.
            mPresenter.serviceStaffAccid(orderDetailData.getOrder().getStore().getId());
        } else if (id == R.id.tv_invoice) {
            // Uses the same isIfmakeinvoice flag as initOrderState, so the tap matches the label
            // shown. Details are looked up by orderId, while the apply screen gets the order
            // bean's id with mode 2.
            if (orderDetailData.getOrder().isIfmakeinvoice()) {
                //开票详情
                StartUtils.goMyBillDetailActivity(mContext, orderId);
            } else {
                //申请开票
                StartUtils.goMyBillActivity(mContext, orderDetailData.getOrder().getId(), 2);
            }
        } else if (id == R.id.tv_evaluation) {
            //评价订单
            StartUtils.goEvaluateActivity(mContext, orderDetailData.getOrder().getOrderItems());
        } else if (id == R.id.tv_refund_type) {
            // Refunds the whole order: mode 1 with the order id, where showRefundDialog uses mode
            // 2 with an item id. Before shipment the kind is 1 and the full amount paid is
            // refunded; otherwise the kind is 2 and freight is subtracted. For example, paid 100
            // with freight 10 gives 100 when waiting for shipment and 90 after that.
            OrderDetailData.DetailBean.OrderBean order = orderDetailData.getOrder();
            //申请售后=》直接全部退款
            StartUtils.goRefundRequestActivity(
                    mContext, orderId, 1,
                    order.getStatus().equals("PENDING_SHIPMENT") ? 1 : 2,
                    order.getStatus().equals("PENDING_SHIPMENT") ? order.getAmountPaid() : (order.getAmountPaid() - order.getFreight()),
                    order.getReturnBalance(),
                    order.getWithdrawalBalance(),
                    order.getFreight());
        }
    }

    //取消订单原因
    private String[] mCancelOrderData = {
            "支付方式有误、无法支付", "商品买错了", "不想买了", "其他渠道价格更低", "订单信息有误", "其他"
    };

    //取消订单
    public void showCancelOrderDialog() {
        // Bottom-sheet dialog with a non-cyclic wheel of the fixed cancel reasons.
        final Dialog dialog = new Dialog(mContext, R.style.dialog_bottom);
        View linearLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_order, null);
        WheelView wheelView = linearLayout.findViewById(R.id.wheel_view);
        TextView tvCancel = linearLayout.findViewById(R.id.tv_cancel);
        TextView tvSure = linearLayout.findViewById(R.id.tv_sure);
        // Holds the selected wheel index for the lambdas. It starts at 0, so confirming without
        // scrolling picks the first reason.
        AtomicInteger index = new AtomicInteger();
        wheelView.setCyclic(false);
        wheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return mCancelOrderData.length;
            }

            @Override
            public Object getItem(int index) {
                return mCancelOrderData[index];
            }

            @Override
            public int indexOf(Object o) {
                return 0;
            }
        });
        wheelView.setOnItemSelectedListener(index::set);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvSure.setOnClickListener(v -> {
            dialog.dismiss();
            // The reason is sent as a 1-based position, so choosing "不想买了" (index 2) sends 3.
            mPresenter.cancelOrder(orderId, index.get() + 1);
        });
        dialog.setContentView(linearLayout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The window is pinned to the bottom edge at full width and content height; this has to
        // run on the dialog's window before show().
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.show();
    }

    public void showConfirmReceive() {
        // A plain centered confirmation; confirming dismisses the dialog, then calls receiveOrder,
        // and receiveSuccess reloads the order.
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        View linearLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_receive, null);
        TextView tvCancel = linearLayout.findViewById(R.id.tv_cancel);
        TextView tvSure = linearLayout.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(v -> {
            dialog.dismiss();
            mPresenter.receiveOrder(orderId);
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(linearLayout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void cancelSuccess() {
        // Reloading makes initOrderState redraw the status and buttons for the order after
        // cancelling.
        ToastUtils.showShort("取消成功");
        mPresenter.getOrderDetail(orderId);
    }

    @Override
    public void receiveSuccess() {
        ToastUtils.showShort("收货成功");
        mPresenter.getOrderDetail(orderId);
    }

    //申请售后=》选择商品列表
    public void showRefundDialog() {
        // Offers only items whose getRefundstate is 0, taken from the list filled by the last
        // load.
        final List<OrderItemsBean> data = new ArrayList<>();
        for (OrderItemsBean bean : list) {
            if (bean.getRefundstate() == 0) {
                data.add(bean);
            }
        }
        final Dialog dialog = new Dialog(mContext, R.style.dialog_bottom);
        View linearLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_order, null);
        WheelView wheelView = linearLayout.findViewById(R.id.wheel_view);
        TextView tvCancel = linearLayout.findViewById(R.id.tv_cancel);
        TextView tvSure = linearLayout.findViewById(R.id.tv_sure);
        AtomicInteger index = new AtomicInteger();
        wheelView.setCyclic(false);
        wheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return data.size();
            }

            @Override
            public Object getItem(int index) {
                return data.get(index).getName();
            }

            @Override
            public int indexOf(Object o) {
                return 0;
            }
        });
        wheelView.setOnItemSelectedListener(index::set);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvSure.setOnClickListener(v -> {
            dialog.dismiss();
            // With no refundable items the wheel is empty, and confirming just closes the dialog.
            if (data.isEmpty()) {
                return;
            }
            final OrderItemsBean bean = data.get(index.get());
            // Refunds one item in mode 2. The amount is unit price times quantity, so 25 × 3 gives
            // 75; both balances are passed as 0 and the order freight is passed through.
            StartUtils.goRefundRequestActivity(
                    mContext,
                    data.get(index.get()).getId(),
                    2,
                    orderDetailData.getOrder().getStatus().equals("PENDING_SHIPMENT") ? 1 : 2,
                    data.get(index.get()).getPrice() * data.get(index.get()).getQuantity(),
                    0,
                    0,
                    orderDetailData.getOrder().getFreight());
        });
        dialog.setContentView(linearLayout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void changeBillState() {
        // Any invoice change reloads the order, so the invoice button label and the flag update.
        mPresenter.getOrderDetail(orderId);
    }

    @Override
    public void getAccountSuccess(IMAccount account) {
        // Opens the chat with the store's service account, titled with the shop name saved by the
        // last load.
        StartUtils.goP2PSession(mContext, account.getAccid(), mShopName);
    }

    @Override
    public void getPaySnsSuccess(SnsData data) {
        // Opens the pay screen with the serial number and total amount returned by the presenter.
        ARouterCenter.goPayActivity(data.getSn(), data.getAllMoney());
    }
}
