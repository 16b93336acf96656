/*
 * Shows the details of one tyre order and the actions allowed on it. afterCreate resolves the
 * order id, and onResume asks the presenter for the order, as does a matching scan-in result. The
 * presenter answers through onOrderInfoSuccess, which fills the fee, goods, address and timestamp
 * rows, sets the buttons by status and finally calls countDownTimer to draw the status banner and
 * any countdown. Button clicks read the stored order and either call the presenter or open another
 * screen. For paid statuses the goods list is sent for a lottery check, whose answer may open a
 * popup.
 */
package com.galvino.movingrescue.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.scan.HmsScanInFromOrdersActivity;
import com.galvino.movingrescue.bean.LotteryBean;
import com.galvino.movingrescue.dialog.DialogUtil;
import com.galvino.movingrescue.fragment.dialog.CancelShangCityOrderDialogFragment;
import com.galvino.movingrescue.presenter.TyreOrderDetailPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.util.event.ScanFromOrderEvent;
import com.galvino.movingrescue.view.ITyreOrderDetailView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for a single order; it implements the view callbacks that TyreOrderDetailPresenter
 * invokes with order, invoice and lottery results.
 */
public class TyreOrderDetailActivity extends BaseActivity<TyreOrderDetailPresenter> implements ITyreOrderDetailView{
    @BindView(R.id.tv_order_des)
    TextView mTvOrderDes;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.ly_order_status)
    LinearLayout mLyOrderStatus;
    @BindView(R.id.tv_cancelReason)
    TextView mTvCancelReason;

    @BindView(R.id.tv_receiveNameAndPhone)
    TextView mTvReceiveNameAndPhone;
    @BindView(R.id.tv_returnDiscount)
    TextView mTvReturnDiscount;
    @BindView(R.id.tv_accountBalance)
    TextView mTvAccountBalance;
    @BindView(R.id.tv_returnDiscount_rebate)
    TextView mTvReturnDiscountRebate;
    @BindView(R.id.tv_receiveDistrict)
    TextView mTvReceiveDistrict;
    @BindView(R.id.tv_invoiceType)
    TextView mTvInvoiceType;
    @BindView(R.id.tv_payedFee)
    TextView mTvPayedFee;
    @BindView(R.id.ly_cancelreason)
    LinearLayout mLyCancelreason;
    @BindView(R.id.ly_goods)
    LinearLayout mLyGoods;
    @BindView(R.id.tv_postFee)
    TextView mTvPostFee;
    @BindView(R.id.tv_totalFee)
    TextView mTvTotalFee;
    @BindView(R.id.tv_discount_fee)
    TextView mTvDiscountFee;
    @BindView(R.id.tv_totalFee1)
    TextView mTvTotalFee1;
    @BindView(R.id.ly_buyerRemark)
    LinearLayout mLyBuyerRemark;
    @BindView(R.id.tv_buyerRemark)
    TextView mTvBuyerRemark;
    @BindView(R.id.ly_sn)
    LinearLayout mLySn;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.ly_tradesn)
    LinearLayout mLyTradesn;
    @BindView(R.id.ly_paytype)
    LinearLayout mLyPaytype;
    @BindView(R.id.tv_tradeSn)
    TextView mTvTradeSn;
    @BindView(R.id.ly_createTime)
    LinearLayout mLyCreateTime;
    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;
    @BindView(R.id.ly_paytime)
    LinearLayout mLyPaytime;
    @BindView(R.id.tv_payTime)
    TextView mTvPayTime;
    @BindView(R.id.ly_evaluateTime)
    LinearLayout mLyEvaluateTime;
    @BindView(R.id.tv_evaluateTime)
    TextView mTvEvaluateTime;
    @BindView(R.id.ly_canceltime)
    LinearLayout mLyCanceltime;
    @BindView(R.id.tv_canceltime)
    TextView mTvCanceltime;
    @BindView(R.id.ly_bottom)
    LinearLayout mLyBottom;
    @BindView(R.id.ll_cancel_order)
    LinearLayout mLlCancelOrder;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_rukunqingkuang)
    TextView mTvRukunqingkuang;
    @BindView(R.id.ll_apply_invoice)
    LinearLayout mLlApplyInvoice;
    @BindView(R.id.ll_invoice_record)
    LinearLayout mLLInvoiceRecord;
    @BindView(R.id.tv_add_evaluate)
    TextView mTvAddEvaluate;
    @BindView(R.id.tv_pingjia)
    TextView mTvPingjia;

    @BindView(R.id.tv_paytype)
    TextView mTvPayType;
    @BindView(R.id.ly_invoice)
    LinearLayout mLyInvoice;
    @BindView(R.id.tv_sn_copy)
    TextView mTvSnCopy;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_tr_scan_in)
    TextView mTvSanIn;
    /**
     * Kept for Glide and H5Utils inside the lottery popup listeners, where "this" would be the
     * lambda's context.
     */
    private Activity mContext;

    /**
     * Popup created anew on each positive lottery check; the click listeners dismiss whichever
     * instance is current.
     */
    private PopupWindow mPopupWindow;
    /**
     * Order id taken from the "extraobj" int extra, else from the "payorderid" preference when
     * that is non-zero; stays null when neither applies, and then no order is ever requested.
     */
    private Integer mId;
    /**
     * Countdown started by countDownTimer for unpaid or unrated orders; onFinish and onDestroy
     * cancel it and null it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Latest order returned by the presenter; it is assigned only in onOrderInfoSuccess, and the
     * click handlers other than copy read it.
     */
    private ShangCityOrder mShangCityOrder;
    /**
     * Single-entry map {"id": mId} passed as the parameters of the cancel and pay event logs.
     */
    private Map<String, Object> map;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tyre_order_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Sets the title bar text to "order details".
        setTitleBar("订单详情");
        mContext=this;
        // Shows the call button that the base title bar provides.
        mBtnTitleCall.setVisibility(View.VISIBLE);
        mPresenter = new TyreOrderDetailPresenter(this);
        map = new HashMap<>();
        // The extra wins over the preference, so an explicit launch id overrides a stored one;
        // getIntExtra's default of 0 is used only if the key exists with a non-int value.
        if (getIntent().hasExtra("extraobj")) {
            mId = getIntent().getIntExtra("extraobj", 0);
        } else if (SpUtil.getInstance().getInt("payorderid") != 0) {
            mId = SpUtil.getInstance().getInt("payorderid");
        }
        // Put in after the id is resolved, so a missing id is logged as a null value.
        map.put("id", mId);
    }



    /**
     * Only delegates to the base back handling, so the result and event that onBackPressed sends
     * are not produced by the title-bar back button.
     */
    @Override
    protected void onClickTitleBarBack() {
        super.onClickTitleBarBack();
    }

    /**
     * One handler for all the bottom and copy buttons, dispatched on view id.
     */
    @OnClick({R.id.ll_apply_invoice, R.id.ll_cancel_order, R.id.tv_rukunqingkuang, R.id.tv_add_evaluate,
            R.id.ll_invoice_record, R.id.tv_pingjia,R.id.tv_pay,R.id.tv_sn_copy,R.id.tv_tr_scan_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_apply_invoice:
                // Orders paid by "unified payment through the partner platform" cannot be invoiced
                // here; the toast says the partner platform's head office issues the invoice.
                if (mShangCityOrder.getPayType()!=null&&mShangCityOrder.getPayType().equals("合作平台统一支付")) {
                    ToastUtils.showToast(this, "该订单的支付方式为合作平台统一支付，发票由合作平台总部开具", 3);
                } else {
                    // No invoice yet, so open the application form keyed by order sn; if an
                    // invoice exists, ask the presenter to send it again by sn, and
                    // invoiceBySnOnSuccess then reloads the order.
                    if (mShangCityOrder.getInvoiceVO() == null) {
                        IntentUtil.pushExtra(this, ApplyInvoiceActivity.class, "extraobj", mShangCityOrder.getSn(),-1);
                    } else {
                        mPresenter.sendInvoiceBySn(mShangCityOrder.getSn());
                    }
                }
                break;
            case R.id.ll_cancel_order:
                // The dialog gets the current order and a Callback; only its confirm path cancels
                // through the presenter and logs a "confirm cancel" event with the id map.
                new CancelShangCityOrderDialogFragment(this, new Callback(){
                    @Override
                    public void onCancelSubmit(ShangCityOrder shangCityOrder, String s) {
                        super.onCancelSubmit(shangCityOrder, s);
                        mPresenter.sendCancelOrder(shangCityOrder,s);
                        SingleLogUtil.getInstance().onEventObject(getRxAppCompatActivity(),true, "mTvCancel", map,
                                "取消订单确定");
                    }
                }, mShangCityOrder).show(getSupportFragmentManager(), "CancelShangCityOrderDialogFragment");
                break;
            case R.id.tv_rukunqingkuang://入库情况
                // Asks the presenter for stock-in status by order id.
                mPresenter.sendStockIdById(mShangCityOrder.getId());
                break;
            case R.id.ll_invoice_record:
                // Opens invoice history with the sn as a string extra, whereas the apply form uses
                // pushExtra.
                IntentUtil.pushExtraStr(this, InvoiceRecordActivity.class, "extraobj", mShangCityOrder.getSn(),-1);
                break;
            case R.id.tv_add_evaluate:
                // Same evaluation screen as tv_pingjia, but with isAddEvaluate=true so it opens as
                // a follow-up review.
                Intent intent = new Intent(this, PingJiaWriteActivity.class);
                intent.putExtra("extrestr", mShangCityOrder.getSn());
                intent.putExtra("isAddEvaluate", true);
                startActivity(intent);
                break;
            case R.id.tv_pingjia://评价
                IntentUtil.pushExtra(this, PingJiaWriteActivity.class, "extrestr", mShangCityOrder.getSn(),-1);
                break;
            case R.id.tv_pay://支付
                // Logs the pay click with the id map, then hands the whole order object to
                // PayActivity.
                SingleLogUtil.getInstance().onEventObject(getRxAppCompatActivity(),true, "mTvPay", map,"支付");
                IntentUtil.pushExtra(this, PayActivity.class, "extraobj", mShangCityOrder,-1);
                break;
            case R.id.tv_sn_copy:
                try {
                    // Copies the displayed sn, trimmed, rather than the model value; any failure
                    // getting the service or setting the clip is shown as a "copy failed" toast.
                    ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clip.setPrimaryClip(ClipData.newPlainText("Label", mTvSn.getText().toString().trim()));
                    ToastUtils.showToast(this, "已复制到剪贴板");
                } catch (Exception e) {
                    ToastUtils.showToast(this, "复制失败");
                }
                break;
            case R.id.tv_tr_scan_in:
                // Scan-in screen for rent orders; it gets sn, id and a flag, and uses the same
                // request code that onActivityResult checks before reloading.
                Intent intentScanIn = new Intent(this, HmsScanInFromOrdersActivity.class);
                intentScanIn.putExtra("sn", mShangCityOrder.getSn());
                intentScanIn.putExtra("orderId", mShangCityOrder.getId());
                intentScanIn.putExtra("activity", true);
                startActivityForResult(intentScanIn,20220307);
                break;
        }
    }

    @Override
    public void onOrderInfoSuccess(ShangCityOrder shangCityOrder) {
        if (shangCityOrder != null) {
            this.mShangCityOrder = shangCityOrder;

            // 显示ScanIn
            mTvSanIn.setVisibility(mShangCityOrder.isRentOrder() == 1 && "WAIT_CONFIRM".equals(mShangCityOrder.getStatus()) ? View.VISIBLE : View.GONE);

            // These three amounts go through Utils.bigDecimalToTwo, while payment, post fee, total
            // and discount below are joined to the "¥" sign as returned.
            mTvReturnDiscount.setText("¥" + Utils.bigDecimalToTwo(mShangCityOrder.getReturnDiscount()));
            mTvAccountBalance.setText("¥" + Utils.bigDecimalToTwo(mShangCityOrder.getAccountBalance()));
            mTvReturnDiscountRebate.setText("¥" + Utils.bigDecimalToTwo(mShangCityOrder.getIncreaseAmount()));

            mScrollView.setVisibility(View.VISIBLE);

            mTvPayedFee.setText("¥" + mShangCityOrder.getPayment());

            // The cancel-reason row is shown only when the reason is non-empty; the text is set
            // anyway, with null turned into an empty string.
            mLyCancelreason.setVisibility(TextUtils.isEmpty(mShangCityOrder.getCancelReason()) ? View.GONE : View.VISIBLE);
            mTvCancelReason.setText(LanrarioStringUtils.nullStrToEmpty(mShangCityOrder.getCancelReason()));
            mTvReceiveDistrict.setText(LanrarioStringUtils.nullStrToEmpty(mShangCityOrder.getReceiveAddress()));
            // Name and phone share one line, separated by a fixed run of spaces.
            mTvReceiveNameAndPhone.setText(mShangCityOrder.getReceiveName() + "                 " + mShangCityOrder.getReceivePhone());


            if (mShangCityOrder.getOrderItemVOList() != null && mShangCityOrder.getOrderItemVOList().size() > 0) {
                // Clears rows from an earlier fetch so repeated calls do not duplicate goods.
                mLyGoods.removeAllViews();
                //显示彩票活动
                List<Map<String, Object>> list = new ArrayList<>();
                // Lottery eligibility: only orders waiting to ship, waiting for confirmation or
                // finished are checked.
                boolean flag = "WAIT_SEND".equals(mShangCityOrder.getStatus()) || "FINISHED".equals(mShangCityOrder.getStatus()) || "WAIT_CONFIRM".equals(mShangCityOrder.getStatus());
                for (ShangCityOrder.OrderItemVOListBean orderItemVOList : mShangCityOrder.getOrderItemVOList()) {

                    View inflate = View.inflate(this, R.layout.item_confirmtyre, null);
                    ImageView iv_pic = inflate.findViewById(R.id.iv_pic);
                    TextView tvTitle = inflate.findViewById(R.id.tv_title);
                    TextView tv_price = inflate.findViewById(R.id.tv_price);
                    TextView et_num = inflate.findViewById(R.id.et_num);
                    // Adds an image-processing query so the server returns a 100x100 fill-cropped
                    // thumbnail.
                    Glide.with(TyreOrderDetailActivity.this).load(orderItemVOList.getImage() + "?x-oss-process=image/resize,m_fill,h_100,w_100").into(iv_pic);
                    et_num.setText("x" + orderItemVOList.getQuantity());

                    //每个商品价格
                    DecimalFormat df = new DecimalFormat("#0.00");
                    // "#0.00" keeps a leading zero and two decimals: a price of 12.5 shows "12.50"
                    // and 0.5 shows "0.50".
                    Utils.setTextSpanable(tv_price, df.format(orderItemVOList.getPrice().doubleValue()));
                    tvTitle.setText(orderItemVOList.getTitle());
                    mLyGoods.addView(inflate);
                    if (flag) {
                        // This local map hides the field map, so the logged {"id"} map is left
                        // unchanged; each entry carries item id, quantity and unit price.
                        Map<String, Object> map = new HashMap<>();
                        map.put("itemId", orderItemVOList.getItemId());
                        map.put("counts", orderItemVOList.getQuantity());
                        map.put("payment", orderItemVOList.getPrice());
                        list.add(map);
                    }
                }
                // Sent once after the loop with all items; a positive answer arrives in
                // lotteryTimesSuccess.
                if (flag) {
                    //活动标记
                    mPresenter.checkLottery(list);
                }
            }

            mTvPostFee.setText("¥" + mShangCityOrder.getPostFee());
            mTvTotalFee.setText("¥" + mShangCityOrder.getTotalFee());
            mTvDiscountFee.setText("-¥" + mShangCityOrder.getDiscountFee());
            DecimalFormat df = new DecimalFormat("#0.00");
            // Grand total is total + postage - discount in BigDecimal to avoid float rounding; for
            // example 100, 10 and 5 give "¥105.00".
            mTvTotalFee1.setText("¥" +df.format(new BigDecimal(mShangCityOrder.getTotalFee()).add(new BigDecimal(mShangCityOrder.getPostFee())).subtract(new BigDecimal(mShangCityOrder.getDiscountFee()))));
            // Each optional field goes through setText, so a null or empty value hides its whole
            // row instead of leaving an empty label.
            setText(mLyBuyerRemark, mTvBuyerRemark, mShangCityOrder.getBuyerRemark());
            setText(mLySn, mTvSn, mShangCityOrder.getSn());


            // 支付类型
            String payType = mShangCityOrder.getPayType();
            String payTypeStr = mShangCityOrder.getPayTypeStr();
            String payTypeFinal = "";
            // Prefers the display string payTypeStr, then the raw payType, and shows "--" when
            // both are empty.
            if (LanrarioStringUtils.isEmpty(payTypeStr)) {
                payTypeFinal = LanrarioStringUtils.isEmpty(payType) ? "--" : payType;
            } else {
                payTypeFinal = payTypeStr;
            }
            mLyPaytype.setVisibility(View.VISIBLE);
            setText(mLyPaytype, mTvPayType, payTypeFinal);

            setText(mLyTradesn, mTvTradeSn, mShangCityOrder.getTradeSn());
            setText(mLyCreateTime, mTvCreateTime, mShangCityOrder.getCreateTime());
            setText(mLyPaytime, mTvPayTime, mShangCityOrder.getPayTime());
            setText(mLyEvaluateTime, mTvEvaluateTime, mShangCityOrder.getEvaluateTime());
            setText(mLyCanceltime, mTvCanceltime, mShangCityOrder.getCancelTime());
            mLyInvoice.setVisibility(mShangCityOrder.getInvoiceVO() == null ? View.GONE : View.VISIBLE);
            // Shows "userType-buyerName" only when both the invoice and its type exist, otherwise
            // an empty string.
            mTvInvoiceType.setText(mShangCityOrder.getInvoiceVO() == null ? "" : (mShangCityOrder.getInvoiceVO().getInvoiceType() == null ? "" : (mShangCityOrder.getInvoiceVO().getInvoiceType().getUserType() + "-" + mShangCityOrder.getInvoiceVO().getBuyerName())));

            mTvOrderDes.setVisibility(TextUtils.isEmpty(mShangCityOrder.getStatus()) ? View.GONE : View.VISIBLE);
            // The last argument says whether the order has a replenishment type, which Utils uses
            // when choosing the status text.
            Utils.setTextByOrderState(mTvOrderDes, mShangCityOrder.getStatus(), mShangCityOrder.getReplenishmentType() != null);
            // Server-provided flags decide cancel and pay first; the status checks below run
            // afterwards and override them for every status they name.
            if(mShangCityOrder.getButtons() != null) {
                mLlCancelOrder.setVisibility(mShangCityOrder.getButtons().isCancelBtn() ? View.VISIBLE : View.GONE);
                mTvPay.setVisibility(mShangCityOrder.getButtons().isPayBtn() ? View.VISIBLE : View.GONE);
            }

            mLyBottom.setVisibility(View.VISIBLE);
            // In these post-payment or closed states, cancel and pay are always hidden, and review
            // and invoice buttons follow the order's own flags.
            if ("WAIT_CONFIRM".equals(mShangCityOrder.getStatus()) || "FINISHED".equals(mShangCityOrder.getStatus()) || "WAIT_SEND".equals(mShangCityOrder.getStatus())|| "CANCEL".equals(mShangCityOrder.getStatus())|| "LOSE_CLOSE".equals(mShangCityOrder.getStatus())|| "PAYING".equals(mShangCityOrder.getStatus())) {
                //隐藏--取消，支付
                mLlCancelOrder.setVisibility(View.GONE);
                mTvPay.setVisibility(View.GONE);
                //显示评价
                mTvAddEvaluate.setVisibility(mShangCityOrder.getReviewEvaluatedButton() ? View.VISIBLE : View.GONE);
                //显示申请发票与历史记录
                mLlApplyInvoice.setVisibility(mShangCityOrder.isApplyInvoiceButton() ? View.VISIBLE : View.GONE);
                mLLInvoiceRecord.setVisibility(mShangCityOrder.isInvoiceRecordButton() ? View.VISIBLE : View.GONE);
                if ( "WAIT_CONFIRM".equals(mShangCityOrder.getStatus()) || "FINISHED".equals(mShangCityOrder.getStatus())) {
                }
            } else if("WAIT_AUDIT".equals(mShangCityOrder.getStatus()) && mShangCityOrder.isRentOrder() == 1) { // 待审核，且为租车订单，可以进行取消订单
                // A rent order awaiting audit may still be cancelled but not paid.
                mLlCancelOrder.setVisibility(View.VISIBLE);
                mTvPay.setVisibility(View.GONE);// 隐藏支付按钮
            } else {
                //显示--取消，支付
                mLlCancelOrder.setVisibility(View.VISIBLE);
                // Any other status, such as WAIT_PAY, shows cancel and pay and hides the stock-in
                // button; countDownTimer shows stock-in again only for WAIT_CONFIRM.
                mTvPay.setVisibility(View.VISIBLE);
                mTvRukunqingkuang.setVisibility(View.GONE);
            }
            // Runs last so the status banner and countdown overwrite the order text and visibility
            // set above.
            countDownTimer();
        }
    }

    /**
     * Shows the container with the text when the string is non-empty; for null or "" it hides the
     * container and leaves the old text in place.
     */
    private void setText(View view, TextView textview, String string) {
        if ( !TextUtils.isEmpty(string) ) {
            view.setVisibility(View.VISIBLE);
            textview.setText(string);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void invoiceBySnOnSuccess() {
        // Reuses onResume to fetch the order again so the invoice rows reflect the resent invoice.
        onResume();
    }

    @Override
    public void lotteryTimesSuccess(LotteryBean lotteryBean) {
        // Nothing is shown when the lottery result says not to show.
        if(lotteryBean.isShow()) {
            //新建一个popwindow的填充内容
            View view = View.inflate(this, R.layout.dialog_checklottery, null);
            //初始化popwindow
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置popwindow动画效果
            mPopupWindow.setAnimationStyle(R.style.popwin_from_center_anim_style);

            ImageView imageView = view.findViewById(R.id.rl_lottery_background);
            ImageView cancel = view.findViewById(R.id.image_lottery_cancel);
            // Image load failures are printed and ignored; the popup still opens with an empty
            // image.
            try {
                Glide.with(mContext)
                        .load(lotteryBean.getImg())
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Tapping the lottery image closes the popup and opens the lottery URL in the in-app
            // web view.
            imageView.setOnClickListener(v -> {
                mPopupWindow.dismiss();
                H5Utils.open(mContext, lotteryBean.getUrl());
            });
            cancel.setOnClickListener(v->{
                mPopupWindow.dismiss();
            });
            /***
             * 设置popwinow的消失监听
             */
            mPopupWindow.setOnDismissListener(() -> {
            });
            // Anchored to the bottom bar only to get a window token; NO_GRAVITY with 0,0 places it
            // at the top-left, filling the screen.
            mPopupWindow.showAtLocation(mLyBottom, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mId != null) {
            mPresenter.sendOrderInfoById(mId);
        }
    }

    /**
     * Sets the status banner for the current status; only WAIT_PAY and unrated FINISHED orders may
     * start a ticking timer. Statuses not listed leave the banner as onOrderInfoSuccess set it.
     */
    public void countDownTimer() {
        if ("WAIT_PAY".equals(mShangCityOrder.getStatus())) {
            mTvOrderDes.setVisibility(View.VISIBLE);
            mTvOrderTime.setVisibility(View.VISIBLE);
            Utils.setTextByOrderState(mTvOrderDes, mShangCityOrder.getStatus(), mShangCityOrder.getReplenishmentType() != null);
            mLyOrderStatus.setBackgroundResource(R.drawable.daifukuan);
            // More than 86400 seconds (24 h) left shows a fixed "pay within 24 hours of ordering"
            // note instead of a timer.
            if (mShangCityOrder.getCountDownSecond() > 24 * 60 * 60) {
                mTvOrderTime.setText("请在下单后24小时内支付");
            } else {
                // Seconds are multiplied as long to get milliseconds, ticking every second; for
                // example 5400 s becomes 5,400,000 ms.
                mCountDownTimer = new CountDownTimer(mShangCityOrder.getCountDownSecond()*1000L, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Splits the remaining milliseconds into hours, minutes and seconds; d is
                        // the hours in minutes. For 3,725,000 ms: h=1, d=60,
                        // m=(3,725,000-3,600,000)/60,000=2, s=(3,725,000-62*60,000)/1000=5, giving
                        // "1 h 2 min 5 s until auto-cancel". Remaining time is at most 24 h here,
                        // so the int products stay within range.
                        int h = (int) (millisUntilFinished / (1000 * 60 * 60));
                        int d = h * 60;
                        int m = (int) ((millisUntilFinished - d * 60 * 1000) / (60 * 1000));
                        int s = (int) ((millisUntilFinished - (d + m) * 60 * 1000) / 1000);
                        mTvOrderTime.setText(h + "小时" + m + "分" + s + "秒后自动取消订单");
                    }

                    // When time runs out the order text and timer are hidden and the banner
                    // switches to the cancelled background.
                    public void onFinish() {
                        if (mCountDownTimer != null) {
                            mCountDownTimer.cancel();
                            mCountDownTimer = null;
                        }
                        mTvOrderDes.setVisibility(View.GONE);
                        mTvOrderTime.setVisibility(View.GONE);
                        mLyOrderStatus.setBackgroundResource(R.drawable.cancelorder);
                    }
                }.start();
            }
        } else if ("WAIT_SEND".equals(mShangCityOrder.getStatus()) || "PAYING".equals(mShangCityOrder.getStatus())) {
            mTvOrderDes.setVisibility(View.VISIBLE);
            mTvOrderTime.setVisibility(View.GONE);
            Utils.setTextByOrderState(mTvOrderDes, mShangCityOrder.getStatus(), mShangCityOrder.getReplenishmentType() != null);
            // PAYING reuses the awaiting-payment background; WAIT_SEND gets the awaiting-shipment
            // one.
            mLyOrderStatus.setBackgroundResource("WAIT_SEND".equals(mShangCityOrder.getStatus()) ? R.drawable.daifahuo : R.drawable.daifukuan);
        } else if ("CANCEL".equals(mShangCityOrder.getStatus())) {
            mTvOrderDes.setVisibility(View.VISIBLE);
            mTvOrderTime.setVisibility(View.GONE);
            Utils.setTextByOrderState(mTvOrderDes, mShangCityOrder.getStatus(), mShangCityOrder.getReplenishmentType() != null);
            mLyOrderStatus.setBackgroundResource(R.drawable.cancelorder);
        } else if ("WAIT_CONFIRM".equals(mShangCityOrder.getStatus())) {
            mTvOrderDes.setVisibility(View.VISIBLE);
            mTvOrderTime.setVisibility(View.GONE);
            // Stock-in status is offered only while waiting for confirmation.
            mTvRukunqingkuang.setVisibility(View.VISIBLE);
            Utils.setTextByOrderState(mTvOrderDes, mShangCityOrder.getStatus(), mShangCityOrder.getReplenishmentType() != null);
            mLyOrderStatus.setBackgroundResource(R.drawable.daishouhuo);
        } else if ("FINISHED".equals(mShangCityOrder.getStatus())) {
            // A finished but unrated order shows "awaiting evaluation" and the review button, with
            // a deadline below.
            if(!mShangCityOrder.isIsRete()) {
                mTvOrderDes.setVisibility(View.VISIBLE);
                mTvOrderTime.setVisibility(View.VISIBLE);
                mTvOrderDes.setText("订单待评价");
                mLyOrderStatus.setBackgroundResource(R.drawable.pingjiaorder);
                mTvRukunqingkuang.setVisibility(View.GONE);
                mTvPingjia.setVisibility(View.VISIBLE);
                // Beyond 24 h the note reads "please evaluate before midnight tomorrow"; otherwise
                // the same hour/minute/second split counts down to the review deadline.
                if ((mShangCityOrder.getCountDownSecond()) > 24 * 60 * 60) {
                    mTvOrderTime.setText("请在明晚24点前评价");
                } else {
                    mCountDownTimer = new CountDownTimer(mShangCityOrder.getCountDownSecond()*1000L, 1000) {
                        public void onTick(long millisUntilFinished) {
                            int h = (int) (millisUntilFinished / (1000 * 60 * 60));
                            int d = h * 60;
                            int m = (int) ((millisUntilFinished - d * 60 * 1000) / (60 * 1000));
                            int s = (int) ((millisUntilFinished - (d + m) * 60 * 1000) / 1000);
                            mTvOrderTime.setText(h + "小时" + m + "分" + s + "秒前评价");
                        }

                        // At expiry only the countdown is hidden; the status text stays and the
                        // banner becomes "completed".
                        public void onFinish() {
                            if (mCountDownTimer != null) {
                                mCountDownTimer.cancel();
                                mCountDownTimer = null;
                            }
                            mTvOrderDes.setVisibility(View.VISIBLE);
                            mTvOrderTime.setVisibility(View.GONE);
                            mLyOrderStatus.setBackgroundResource(R.drawable.yiwancheng);
                        }
                    }.start();

                }
            } else {
                // Already rated: standard finished text and banner, no countdown.
                mTvOrderDes.setVisibility(View.VISIBLE);
                mTvOrderTime.setVisibility(View.GONE);
                Utils.setTextByOrderState(mTvOrderDes, mShangCityOrder.getStatus(), mShangCityOrder.getReplenishmentType() != null);
                mLyOrderStatus.setBackgroundResource(R.drawable.yiwancheng);
            }
        } else if ("LOSE_CLOSE".equals(mShangCityOrder.getStatus())) {
            mTvOrderDes.setVisibility(View.VISIBLE);
            mTvOrderTime.setVisibility(View.GONE);
            Utils.setTextByOrderState(mTvOrderDes, mShangCityOrder.getStatus(), mShangCityOrder.getReplenishmentType() != null);
            mLyOrderStatus.setBackgroundResource(R.drawable.yiwancheng);
        } else if ("WAIT_AUDIT".equals(mShangCityOrder.getStatus())) {
            mTvOrderDes.setVisibility(View.VISIBLE);
            mTvOrderTime.setVisibility(View.GONE);
            Utils.setTextByOrderState(mTvOrderDes, mShangCityOrder.getStatus(), mShangCityOrder.getReplenishmentType() != null);
            mLyOrderStatus.setBackgroundResource(R.drawable.cancelorder);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not keep updating views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Clears the shared static dialog reference held by DialogUtil.
        if (DialogUtil.dialog != null) {
            DialogUtil.dialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Tells listeners and the caller that the user left this screen; the same code serves as
        // the event value, the "result" extra and the result code. setResult must run before
        // super.onBackPressed finishes the activity, or the caller would not receive it.
        EventBus.getDefault().post(new ScanFromOrderEvent(20220307));
        Intent intent = new Intent();
        intent.putExtra("result", 20220307);
        setResult(20220307, intent);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports a page visit for the tyre order detail page, using the base activity's start
        // time.
        SingleLogUtil.normalPage(this, startTime, "pg1585535748", "轮胎-轮胎订单详情", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the scan-in screen that replies with the same code reloads the order.
        if (requestCode == 20220307 && resultCode == 20220307) {
            if(mId != null) {
                mPresenter.sendOrderInfoById(mId);
            }
        }
    }
}
