/*
 * Fills one order row in a shop order list. The adapter creates the holder with a status string.
 * getInflateView inflates the row layout and binds the views through ButterKnife, then bindData
 * copies one ShangCityOrder into those views for a given position. The fixed status string mState
 * decides how the total is computed and whether the evaluation and scan buttons show, and it is
 * passed on to the invoice screen. Clicks either start activities directly or hand the order back
 * to IShopStatusView, and an existing invoice is resent through the Callback. Button visibility is
 * settled step by step, and a final check hides the whole button bar when no listed button is
 * visible.
 */
package com.galvino.movingrescue.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ApplyInvoiceActivity;
import com.galvino.movingrescue.activity.InvoiceRecordActivity;
import com.galvino.movingrescue.activity.PayActivity;
import com.galvino.movingrescue.activity.PingJiaWriteActivity;
import com.galvino.movingrescue.activity.TyreOrderDetailActivity;
import com.galvino.movingrescue.activity.scan.HmsScanInFromOrdersActivity;
import com.galvino.movingrescue.adapter.ShopStatusAdapter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IShopStatusView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class ShopStatusViewHolder extends BasicViewHolder<ShangCityOrder, IShopStatusView> {
    /**
     * May be null; the invoice click checks it before use and otherwise does nothing for orders
     * that already have an invoice.
     */
    private Callback mCallback;
    @BindView(R.id.ly_add_goods)
    LinearLayout mLyGoods;

    @BindView(R.id.ll_btns)
    LinearLayout mLLBtns;

    @BindView(R.id.ry_item)
    LinearLayout mRyItem;

    @BindView(R.id.tv_displayStatus)
    TextView mTvSisplayStatus;

    @BindView(R.id.tv_totalFee)
    TextView mTvTotalFee;

    @BindView(R.id.tv_sn)
    TextView mTvSn;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    @BindView(R.id.tv_payBtn)
    TextView mTvPayBtn;

    @BindView(R.id.tv_totalQuantity)
    TextView mTvTotalQuantity;

    @BindView(R.id.tv_rukuqingkuang)
    TextView mTvRukuqingkuang;

    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    @BindView(R.id.tv_pingjiaBtn)
    TextView mTvPingJiaBtn;

    @BindView(R.id.tv_invoiceRecordandapplyInvoice)
    TextView mTvInvoiceRecordandapplyInvoice;

    @BindView(R.id.tv_kaipiaohint)
    TextView mTvKaiPiaoHint;

    @BindView(R.id.tv_add_evaluate)
    TextView mTvAddEvaluate;

    @BindView(R.id.tv_scan_in_storage)
    TextView mTvScanInStorage;


    /**
     * Status of the list this holder serves, compared against "WAIT_PAY", "NOT_EVALUATED" and
     * "WAIT_CONFIRM" below.
     */
    private String mState;

    public ShopStatusViewHolder(BasicAdapter<ShangCityOrder, IShopStatusView> adapter, IShopStatusView iView, Callback callback, String state) {
        super(adapter, iView);
        this.mCallback = callback;
        this.mState = state;
    }

    @Override
    public View getInflateView() {
        // Inflated without a parent; ButterKnife.bind must run here because bindData reads the
        // bound fields.
        View view = View.inflate(mIView.getContext(), R.layout.item_shopstatus, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        ShangCityOrder sc = getItem(position);
        // Pattern gives at least one integer digit and exactly two decimals, e.g. 0.5 becomes
        // "0.50" and 12.3 becomes "12.30".
        DecimalFormat df = new DecimalFormat("#0.00");
        // The last argument is true whenever the order carries a replenishment type.
        Utils.setTextByOrderState(mTvSisplayStatus, sc.getStatus(), (sc.getReplenishmentType() != null));
        mTvSn.setText("订单编号:" + sc.getSn());
        if ("WAIT_PAY".equals(mState)) {
            // Unpaid orders show the payment value as given, without the two-decimal formatting.
            mTvTotalFee.setText("¥" + sc.getPayment());
        } else {
            //原价加运费减优惠
            BigDecimal curFee = new BigDecimal(sc.getTotalFee()).add(new BigDecimal(sc.getPostFee()))
                    .subtract(new BigDecimal(sc.getDiscountFee()));
            // Example: total 100, post 10, discount 5 gives 100 + 10 − 5 = 105, shown as
            // "¥105.00".
            mTvTotalFee.setText("¥" + df.format(curFee));
        }
        ShangCityOrder.ButtonsBean btns = sc.getButtons();
        // With no buttons object, cancel and pay keep whatever visibility the layout or an earlier
        // bind of this holder left.
        if (btns != null) {
            // 是否有取消订单
            mTvCancel.setVisibility(btns.isCancelBtn() ? View.VISIBLE : View.GONE);
            // 是否有立即付款
            mTvPayBtn.setVisibility(btns.isPayBtn() ? View.VISIBLE : View.GONE);
        }

        // 是否有开票记录或者申请开票
        mTvInvoiceRecordandapplyInvoice.setVisibility(View.GONE);
        // Both are reset first so a reused row never keeps the previous order's invoice state.
        mTvKaiPiaoHint.setVisibility(View.GONE);

        if (sc.isApplyInvoiceButton()) {
            mTvInvoiceRecordandapplyInvoice.setVisibility(View.VISIBLE);
            mTvInvoiceRecordandapplyInvoice.setText("申请开票");

            mTvKaiPiaoHint.setVisibility(View.VISIBLE);
        }

        // Runs after the apply check, so when both flags are true the row shows "开票记录" and no
        // hint.
        if (sc.isInvoiceRecordButton()) {
            mTvInvoiceRecordandapplyInvoice.setVisibility(View.VISIBLE);
            mTvInvoiceRecordandapplyInvoice.setText("开票记录");

            mTvKaiPiaoHint.setVisibility(View.GONE);
        }

        // A null flag leaves the add-evaluation button as it was.
        if (sc.getReviewEvaluatedButton() != null) {
            mTvAddEvaluate.setVisibility(sc.getReviewEvaluatedButton() ? View.VISIBLE : View.GONE);
        }
        // Unlike the plain evaluation button, this passes isAddEvaluate=true so the evaluation
        // screen is opened in append mode.
        mTvAddEvaluate.setOnClickListener(v -> {
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "fragment_shop_mpTvpingjia", null, "订单评价");
            Intent intent = new Intent(mIView.getBaseActivity(), PingJiaWriteActivity.class);
            intent.putExtra("extrestr", sc.getSn());
            intent.putExtra("isAddEvaluate", true);
            mIView.getBaseActivity().startActivity(intent);
        });

        // In the to-evaluate list the status text is overridden and pay, stock-in and cancel are
        // hidden; the stock-in button is set again later from the adapter's flag.
        if ("NOT_EVALUATED".equals(mState))//待评价
        {
            mTvPingJiaBtn.setVisibility(View.VISIBLE);
            mTvSisplayStatus.setText("订单待评价");
            // 按钮控制
            mTvPayBtn.setVisibility(View.GONE);
            mTvRukuqingkuang.setVisibility(View.GONE);
            mTvCancel.setVisibility(View.GONE);


            //评价
            mTvPingJiaBtn.setOnClickListener(v -> {
                SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "fragment_shop_mpTvpingjia", null, "订单评价");
                // Request code -1 is passed, so no result is expected back.
                IntentUtil.pushExtra(mIView.getBaseActivity(), PingJiaWriteActivity.class, "extrestr", sc.getSn(), -1);
            });
        }

        // Final word on the hint: it shows only when the invoice button is visible and reads
        // "申请开票", whatever the earlier steps set.
        mTvKaiPiaoHint.setVisibility((mTvInvoiceRecordandapplyInvoice.getVisibility() == View.VISIBLE && "申请开票".equals(mTvInvoiceRecordandapplyInvoice.getText().toString())) ? View.VISIBLE : View.GONE);
        //商品列表
        List<ShangCityOrder.OrderItemVOListBean> orderItems = sc.getOrderItemVOList();
        // Old item views are removed before adding, so a reused row does not pile up children from
        // earlier orders.
        if (orderItems != null && orderItems.size() > 0) {
            mLyGoods.removeAllViews();
            for (ShangCityOrder.OrderItemVOListBean itemVo : orderItems) {
                View child = View.inflate(mIView.getContext(), R.layout.item_confirmtyre, null);
                ImageView iv = child.findViewById(R.id.iv_pic);
                TextView tvtitle = child.findViewById(R.id.tv_title);
                TextView tvprice = child.findViewById(R.id.tv_price);
                TextView tvnum = child.findViewById(R.id.et_num);

                String url = itemVo.getImage();
                // Image-processing query on the URL asking the image host for a 100×100 filled
                // thumbnail.
                String suffix = "?x-oss-process=image/resize,m_fill,h_100,w_100";
                Glide.with(mIView.getContext()).load(url + suffix).into(iv);
                tvnum.setText("x" + itemVo.getQuantity());
                // Price is formatted with the same two-decimal pattern before being styled.
                Utils.setTextSpanable(tvprice, df.format(itemVo.getPrice().doubleValue()));
                tvtitle.setText(itemVo.getTitle());
                mLyGoods.addView(child);
            }
        }
        mTvTotalQuantity.setText("共" + sc.getTotalQuantity() + "件商品");
        mTvCancel.setOnClickListener(v -> {
            // Cancelling is left to the view, which receives the whole order.
            mIView.onClickCancelOrder(sc);
        });

        // 点击立即支付
        mTvPayBtn.setOnClickListener(v -> {
            // The whole order is passed to the pay screen, with the same request code the scan
            // screen uses.
            IntentUtil.pushExtra(mIView.getBaseActivity(), PayActivity.class, "extraobj", sc, 20220307);
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "fragment_shop_paybtn", null, "轮胎订单页支付");
        });

        // Scan-in shows only for rent orders (flag equal to 1) in the to-confirm list.
        mTvScanInStorage.setVisibility(sc.isRentOrder() == 1 && "WAIT_CONFIRM".equals(mState) ? View.VISIBLE : View.GONE);
        mTvScanInStorage.setOnClickListener(v -> {
            // 启动入库的扫描界面
            Intent intent = new Intent(mIView.getBaseActivity(), HmsScanInFromOrdersActivity.class);

            String sn = sc.getSn();
            int orderId = sc.getId();
            intent.putExtra("sn", sn);
            intent.putExtra("orderId", orderId);
            // Started for a result, so the hosting activity, not this holder, receives what the
            // scan screen returns.
            mIView.getBaseActivity().startActivityForResult(intent, 20220307);
        });

        // 点击入库情况
        mTvRukuqingkuang.setOnClickListener(v -> {
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "fragment_shop_mTvRukuqingkuang", null, "入库情况");
            // Only the order id is handed to the view.
            mIView.onClickRuKunBtn(sc.getId());
        });

        //进入订单详情页
        mRyItem.setOnClickListener(v -> {
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "fragment_shop_mRyItem", null, "条目点击查看详情");
            // Opens the detail screen by order id, using the Rx activity rather than the base
            // activity.
            IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), TyreOrderDetailActivity.class, "extraobj", sc.getId(), -1);
        });

        mTvInvoiceRecordandapplyInvoice.setOnClickListener(v -> {
            // The label set during binding doubles as the mode switch: "申请开票" means apply,
            // anything else means view records.
            if ("申请开票".equals(mTvInvoiceRecordandapplyInvoice.getText().toString())) {
                // 申请开票
                if (sc.getPayType() != null && sc.getPayType().equals("合作平台统一支付")) {
                    // Orders paid through the partner platform's unified payment are stopped with
                    // a toast saying the partner headquarters issues the invoice.
                    ToastUtils.showToast(mIView.getBaseActivity(), "该订单的支付方式为合作平台统一支付，发票由合作平台总部开具", 3);
                    return;
                }

                // With no invoice yet, the apply form opens with the order number and list status;
                // otherwise the existing invoice is resent by order number.
                if (sc.getInvoiceVO() == null) {
                    Intent intent = new Intent(mIView.getBaseActivity(), ApplyInvoiceActivity.class);
                    intent.putExtra("extraobj", sc.getSn());
                    intent.putExtra("extrestr", mState);
                    mIView.getBaseActivity().startActivity(intent);
                } else {
                    if (mCallback != null) {
                        mCallback.sendInvoiceBySn(sc.getSn());
                        SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "fragment_shop_invoice", null, "申请开票");
                    }

                }


            } else {
                // 开票记录
                Intent intent = new Intent(mIView.getBaseActivity(), InvoiceRecordActivity.class);
                // The record screen is keyed by the order number.
                intent.putExtra("extraobj", sc.getSn());
                mIView.getBaseActivity().startActivity(intent);
                SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "fragment_shop_invoice_record", null, "开票记录");
            }
        });

        // The cast requires the adapter to be a ShopStatusAdapter; any other adapter throws
        // ClassCastException here.
        mTvRukuqingkuang.setVisibility(((ShopStatusAdapter) mAdapter).isShow() ? View.VISIBLE : View.GONE);


        // The evaluation button is not part of this check, so it alone cannot keep the bar
        // visible.
        if ((mTvCancel.getVisibility() == View.GONE)
                && (mTvPayBtn.getVisibility() == View.GONE)
                && (mTvInvoiceRecordandapplyInvoice.getVisibility() == View.GONE)
                && (mTvRukuqingkuang.getVisibility() == View.GONE)
                && (mTvScanInStorage.getVisibility() == View.GONE)
                && (mTvAddEvaluate.getVisibility() == View.GONE)
        ) {
            //全都没有显示，View占位隐藏
            mLLBtns.setVisibility(View.GONE);
        } else {
            //否则显示
            mLLBtns.setVisibility(View.VISIBLE);
        }
    }
}
