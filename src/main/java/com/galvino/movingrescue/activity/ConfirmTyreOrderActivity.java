package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ConfirmTyreOrderAdapter;
import com.galvino.movingrescue.api.params.InvoiceInfoParams;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.bean.CartItemsData;
import com.galvino.movingrescue.bean.CheckPlatformOrderCheckData;
import com.galvino.movingrescue.bean.Coupon;
import com.galvino.movingrescue.bean.CreateOrdeParams;
import com.galvino.movingrescue.bean.GetActivitiesOrCouponsData;
import com.galvino.movingrescue.bean.HuoDong;
import com.galvino.movingrescue.bean.IncrRangeByRebateBean;
import com.galvino.movingrescue.bean.InnerClass;
import com.galvino.movingrescue.bean.InstallmentData;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.fragment.dialog.CouponDialogFragment;
import com.galvino.movingrescue.presenter.ConfirmTypeOrderPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IConfirmTyreOrderView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.UpdateView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements IConfirmTyreOrderView, whose callbacks the code below treats as replies to the
 * presenter requests it issues. onClick overrides a handler inherited from BaseActivity, and the
 * startTime read in onPause is inherited too.
 */
public class ConfirmTyreOrderActivity extends BaseActivity<ConfirmTypeOrderPresenter> implements IConfirmTyreOrderView {

    @BindView(R.id.listview)
    MyListView mListview;

    @BindView(R.id.tv_name)
    EditText mTvName;

    @BindView(R.id.tv_phone)
    EditText mTvPhone;

    @BindView(R.id.et_location)
    EditText mEtLocation;

    @BindView(R.id.et_description)
    EditText mEtDescription;

    @BindView(R.id.tv_type)
    TextView mTvType;

    @BindView(R.id.tv_confirm_order_detail)
    TextView mTvDetail;

    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R.id.rl_invoice)
    RelativeLayout mRlInvoice;

    @BindView(R.id.tv_invoiceinfo)
    TextView mTvInvoiceinfo;

    /**
     * Breakdown panel, flipped open and shut by the detail text and the blank overlay. afterCreate
     * disables it and gives it a touch listener that consumes every touch, so taps inside the
     * panel do not fall through to the views behind it.
     */
    @BindView(R.id.ll_confirm_order_detail)
    RelativeLayout mLlDetailCoupon;

    @BindView(R.id.rl_coupon)
    RelativeLayout mRlCoupon;

    @BindView(R.id.tv_couponinfo)
    TextView mTvCouponInfo;

    @BindView(R.id.rl_confirm_order_installment)
    RelativeLayout mRlInstallment;

    @BindView(R.id.tv_confirm_order_installment)
    TextView mTvInstallment;

    @BindView(R.id.rl_fanlibalance)
    RelativeLayout mRlFanlibalance;

    @BindView(R.id.tv_returnIncrementBalance)
    TextView mTvReturnIncrementBalance;

    @BindView(R.id.iv_fanlibalance)
    ImageView mIvFanlibalance;

    @BindView(R.id.rl_withdrawalBalance)
    RelativeLayout mRlWithdrawalBalance;

    @BindView(R.id.iv_withdrawalBalance)
    ImageView mIvWithdrawalBalance;

    @BindView(R.id.tv_ithdrawalBalance)
    TextView mTvWithdrawalBalance;

    /**
     * Shares the toggle branch in onClick with the detail text, so a click here flips the
     * breakdown panel either way.
     */
    @BindView(R.id.v_confirm_order_blank)
    View mVConfirmOrderBlank;

    @BindView(R.id.ll_confirm_order_detail_activity)
    LinearLayout mLlConfirmOrderDetailActivity;

    @BindView(R.id.tv_confirm_order_activity_discount)
    TextView mTvConfirmOrderActivityDiscount;

    @BindView(R.id.ll_confirm_order_detail_coupon)
    LinearLayout mLlConfirmOrderDetailCoupon;

    @BindView(R.id.tv_confirm_order_coupon_discount)
    TextView mTvConfirmOrderDetailCouponDiscount;

    @BindView(R.id.ll_confirm_order_detail_rebate)
    LinearLayout mLlConfirmOrderDetailRebate;

    @BindView(R.id.tv_confirm_order_rebate_discount)
    TextView mTvConfirmOrderRebateDiscount;

    /**
     * Goods amount in the breakdown, set once in afterCreate to the undiscounted total.
     */
    @BindView(R.id.tv_confirm_order_coupon_detail_amount)
    TextView mTvConfirmOrderDetailGoodsAmountDetail;

    /**
     * Total-discount line in the breakdown; setConfirmOrderDetailData writes it with the sum of
     * applied deductions, or with the goods total once the deductions reach it.
     */
    @BindView(R.id.tv_confirm_order_coupon_amount)
    TextView mTvConfirmOrderDetailDiscountAmount;

    @BindView(R.id.ll_confirm_order_detail_cash)
    LinearLayout mLlConfirmOrderDetailCash;
    @BindView(R.id.tv_confirm_order_cash_discount)
    TextView mTvConfirmOrderCashDiscount;

    @BindView(R.id.ly_bottom)
    LinearLayout mLyBottom;

    //活动
    @BindView(R.id.rl_act)
    RelativeLayout mRlAct;

    @BindView(R.id.tv_huodongname)
    TextView mTvHuoDongName;

    @BindView(R.id.rv_confirm_order_coupon)
    RecyclerView mRvCoupon;

    /**
     * Read from the launching intent and only forwarded to the order request at submit.
     */
    private boolean mBuyNow;

    //商品总金额
    BigDecimal mTotalBigDecimal = new BigDecimal(0);

    /**
     * Cart lines from the intent, or null when the extra is missing. Each line's item price is set
     * to unit price times quantity in afterCreate and again before the coupon request.
     */
    private List<CartItemsData> mCartItemsDataList;
    private ConfirmTyreOrderAdapter mConfirmTyreOrderAdapter;

    /**
     * Coupon dialog list for the coupon-only case: usable coupons, then a no-discount entry, then
     * unusable ones, built in onSendGetActivitiesOrCouponsSuccess.
     */
    private List<Coupon> mCouponTotalList = new ArrayList<>();
    /**
     * This list and the next are partitions of the server coupons by canUse, used only to order
     * mCouponTotalList.
     */
    private List<Coupon> mCouponCanUseList = new ArrayList<>();
    private List<Coupon> mCouponNoCanList = new ArrayList<>();
    /**
     * Dialog list for the activity case. It is replaced by the server's coupon list when that has
     * entries, then gets a no-discount entry inserted at index 0 and the activity entry at index
     * 1.
     */
    private List<Coupon> mActivityAndCouponList = new ArrayList<>();

    /**
     * Per-period amount in the instalment text; it starts as the intent value and is replaced by
     * onCalculateInstallment.
     */
    private double mPerAmount;
    /**
     * Period count; only 3, 6 and 12 show the instalment row, and they map to indices 0, 1 and 2
     * of the instalment list.
     */
    private int mFqNum;
    /**
     * Balance reply, null until onBalanceSuccess. Within this class the balance flags are only
     * switched on in onBalanceSuccess, after this field is assigned, or by clicks on rows whose
     * listeners are attached there.
     */
    private BalanceData mBalanceData;
    /**
     * Order request that collects the balance flags and the item list, and at submit the receiver,
     * invoice and discount fields.
     */
    CreateOrdeParams mCreateOrdeParams;
    private MoonIndexData mMoonIndexData;
    private InvoiceInfoParams mInvoiceInfoParams;
    /**
     * Coupon counted in the price sums; null means no coupon. Picking the no-discount entry or the
     * activity entry in a dialog sets it to null.
     */
    private Coupon mSelectCoupon;
    /**
     * Whether the activity discount applies. The price sums subtract mSelectHuoDong only while
     * this is true, so the activity object can stay set while unused.
     */
    private boolean isActivity = false;
    /**
     * Set once an activity is offered; at submit it makes an order with neither a coupon nor an
     * activity carry the NOUSE discount type.
     */
    private boolean hasActivity = false;
    private HuoDong mSelectHuoDong;
    /**
     * Whether the intent asked for instalments; together with the period count it decides the
     * instalment row's visibility.
     */
    private boolean mInstallment;
    /**
     * Platform-check result. It stays null when the check fails, and null is treated as no unified
     * payment with discounts allowed.
     */
    private CheckPlatformOrderCheckData mCheckPlatformOrderCheckData;

    /**
     * Builds the screen from the intent. It sets up the presenter and the order request and starts
     * the platform check that begins the server chain. It then wires the clicks, computes the
     * goods total and the first price, prefills the contact fields from the application profile
     * and registers the two update-view callbacks.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        setTitleBar("确认订单");
        mPresenter = new ConfirmTypeOrderPresenter(this);
        mCreateOrdeParams = new CreateOrdeParams();
        //先问后台，是否平台支付
        mPresenter.checkPlatformOrderCheck();

        // throttleFirst passes the first tap and drops further taps for two seconds, so a quick
        // double tap sends one submit.
        RxView.clicks(mTvSubmit).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            onSubmit();

        });
        mRlInvoice.setOnClickListener(this);
        mRlCoupon.setOnClickListener(this);
        mTvDetail.setOnClickListener(this);
        // The breakdown panel is disabled, and its touch listener returns true, so touches on it
        // are consumed there rather than reaching the views behind.
        mLlDetailCoupon.setEnabled(false);
        mVConfirmOrderBlank.setOnClickListener(this);
        mRlAct.setOnClickListener(this);
        mLlDetailCoupon.setOnTouchListener((v, event) -> {
            return true;
        });
        // Profile held by the application; it may be null, in which case prefill is skipped and
        // onBuildGetActivityOrCoupons returns without requesting coupons.
        mMoonIndexData = MyApplication.myApplication.getMoonIndexData();
        Bundle bundle = getIntent().getExtras();
        // Requires the launching intent to carry extras; the cart list itself may be absent and is
        // then null.
        mCartItemsDataList = (List<CartItemsData>) (bundle.getSerializable("extraobj"));

        if (mCartItemsDataList != null && mCartItemsDataList.size() > 0) {
            for (CartItemsData cartItemsData : mCartItemsDataList) {
                // Line price is unit price times quantity; for example, 450.00 at quantity 4 gives
                // 1800.00.
                cartItemsData.setItemPrice(cartItemsData.getPrice().multiply(new BigDecimal(cartItemsData.getQuantity())));
            }
        }

        mBuyNow = bundle.getBoolean("intent_key_buynow");
        mPerAmount = bundle.getDouble("intent_key_peramount");
        mFqNum = bundle.getInt("intent_key_installment_num");

        mInstallment = bundle.getBoolean("intent_key_installment");

        if (mInstallment) {
            // Only 3, 6 or 12 periods show the instalment row. Any other count hides it, and since
            // lastPay recalculates instalments only while the row is visible, no recalculation
            // happens then.
            if (mFqNum == 3 || mFqNum == 6 || mFqNum == 12) {
                mRlInstallment.setVisibility(View.VISIBLE);
                mTvInstallment.setText("花呗支付（已选择" + mPerAmount + "x" + mFqNum + "期)");
            } else {
                mRlInstallment.setVisibility(View.GONE);
            }
        } else {
            mRlInstallment.setVisibility(View.GONE);
        }

        mConfirmTyreOrderAdapter = new ConfirmTyreOrderAdapter(mCartItemsDataList, this);


        mListview.setAdapter(mConfirmTyreOrderAdapter);

        // Sums price times quantity over the adapter's list; lines of 450.00 × 4 and 300.00 × 2
        // give 2400.00.
        List<CartItemsData> cartItemsDataList = mConfirmTyreOrderAdapter.getCartItemsDataList();
        for (CartItemsData cartItemsData : cartItemsDataList) {
            BigDecimal shopPrice = cartItemsData.getPrice().multiply(new BigDecimal(cartItemsData.getQuantity()));
            mTotalBigDecimal = mTotalBigDecimal.add(shopPrice);
        }
        // initBigDecimal keeps this undiscounted total for the breakdown and the rebate request.
        // mBalanceData is still null here, so setPayMoney goes straight to lastPay and shows the
        // full total.
        initBigDecimal = mTotalBigDecimal;
        setPayMoney(initBigDecimal);
        mTvConfirmOrderDetailGoodsAmountDetail.setText("¥" + Utils.bigDecimalToTwo(mTotalBigDecimal));
        // The item list is attached now; the remaining order fields are filled at submit.
        mCreateOrdeParams.setItemList(mCartItemsDataList);
        //回显名字、地址、电话
        if (mMoonIndexData != null && mMoonIndexData.getName() != null) {
            mTvName.setText(mMoonIndexData.getName());
        }
        if (mMoonIndexData != null && mMoonIndexData.getPhone() != null) {
            mTvPhone.setText(mMoonIndexData.getPhone());
        }
        if (mMoonIndexData != null && mMoonIndexData.getLocation() != null) {
            mEtLocation.setText(mMoonIndexData.getLocation());
        }
        // The callback under this key finishes the screen when invoked; onDestroy unregisters the
        // key.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("confirmtypeorder", new IUpdateView() {
            @Override
            public void updateView(Object data) {
                super.updateView(data);
                ConfirmTyreOrderActivity.this.finish();
            }
        }));
        // Invoice details come back through this key's callback, the only place mInvoiceInfoParams
        // is assigned.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("confirmtypeorderinvoice", new IUpdateView<InvoiceInfoParams>() {
            @Override
            public void updateView(InvoiceInfoParams data) {
                super.updateView(data);
                mInvoiceInfoParams = data;
                // Null restores the prompt text aligned right; otherwise the row shows user type
                // and buyer name, aligned left when the text wraps past one line.
                if (mInvoiceInfoParams == null) {
                    mTvInvoiceinfo.setText("如需开票请点击");
                    mTvInvoiceinfo.setGravity(Gravity.RIGHT);
                } else {
                    mTvInvoiceinfo.setText(mInvoiceInfoParams.getInvoiceInfoRequest().getInvoiceType().getUserType() + "-" + mInvoiceInfoParams.getInvoiceInfoRequest().getBuyerName());
                    mTvInvoiceinfo.setGravity(mTvInvoiceinfo.getLineCount() > 1 ? Gravity.LEFT : Gravity.RIGHT);
                }
            }
        }));

    }

    /**
     * Undiscounted goods total. Its initializer runs at construction, so it is zero until
     * afterCreate assigns the summed total.
     */
    BigDecimal initBigDecimal = new BigDecimal(0);


    /**
     * Routes a candidate payable amount: with balance data loaded and a positive amount it asks
     * the presenter for a rebate-adjusted figure; otherwise it renders the amount directly via
     * lastPay.
     */
    private void setPayMoney(BigDecimal checkPrice) {

        // Zero or negative amounts, and any amount before the balance arrives, skip the rebate
        // request. The discount passed on excludes balances: the total minus the activity (only
        // when isActivity) minus the coupon, so 2400 with a 200 activity and a 100 coupon gives
        // 2100.
        if (mBalanceData != null && checkPrice != null && checkPrice.compareTo(new BigDecimal(0)) > 0) {
            //总金额减去活动优惠和优惠券
            BigDecimal discountPrice = initBigDecimal.subtract(mSelectHuoDong == null || !isActivity == true ? new BigDecimal(0) : mSelectHuoDong.getDiscountedPrice())
                    .subtract(mSelectCoupon == null ? new BigDecimal(0) : mSelectCoupon.getDiscountedPrice());
            // Passes the return balance, the discounted price, the original total, the cart lines
            // and the candidate amount; the reply is handled in getIncrRangeByRebateAmount.
            mPresenter.getIncrRangeByRebateAmount(mBalanceData.getReturnBalance(), discountPrice, initBigDecimal, mCartItemsDataList, checkPrice);
        } else {
            lastPay(checkPrice);
        }
    }

    /**
     * Renders the final payable amount, then reruns the parts that depend on it: invoice row
     * visibility, instalment recalculation and the breakdown.
     */
    private void lastPay(BigDecimal checkPrice) {
        if (checkPrice.compareTo(new BigDecimal(0)) > 0) {
            // #0.00 keeps two decimals and at least one integer digit, so 1799.5 shows as 1799.50
            // and 0.5 as 0.50.
            DecimalFormat df = new DecimalFormat("#0.00");

            Utils.setTextSpanable(mTvPrice, df.format(checkPrice.doubleValue()));
            mRlInvoice.setVisibility(View.VISIBLE);
        } else {
            // Zero or negative amounts show 0.00; deductions larger than the total, such as 2400 −
            // 2500, land here.
            Utils.setTextSpanable(mTvPrice, "0.00");
            mRlInvoice.setVisibility(View.GONE);

            //发票
            if (mBalanceData != null) {
                // With nothing left to pay, the invoice row stays hidden when the coupon alone
                // covers the total, or when the rebate is on and the return balance covers what
                // the coupon leaves; otherwise it is shown again. For example, a total of 2400, a
                // coupon of 100 and a return balance of 2500 with the rebate on give 2500 ≥ 2300,
                // so the row stays hidden.
                if (mSelectCoupon != null) {
                    if ((mTotalBigDecimal.subtract(mSelectCoupon.getDiscountedPrice())).compareTo(new BigDecimal(0)) <= 0) {
                        mRlInvoice.setVisibility(View.GONE);
                    } else {
                        if (mCreateOrdeParams.isUseReturn() && (mBalanceData.getReturnBalance().compareTo((mTotalBigDecimal.subtract((mSelectCoupon.getDiscountedPrice())))) >= 0)) {
                            mRlInvoice.setVisibility(View.GONE);
                        } else {
                            mRlInvoice.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // No coupon: the row is hidden only when the rebate is on and the return
                    // balance reaches the goods total; otherwise it is visible.
                    if (mCreateOrdeParams.isUseReturn() && mBalanceData.getReturnBalance().compareTo(mTotalBigDecimal) >= 0) {
                        mRlInvoice.setVisibility(View.GONE);
                    } else {
                        mRlInvoice.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Instalment amounts follow each new payable amount, but only while the row is visible.
        if (mRlInstallment.getVisibility() == View.VISIBLE) {
            mPresenter.calculateInstallment(checkPrice);
        }

        // The breakdown is redrawn after every rendered price.
        setConfirmOrderDetailData();
    }


    /**
     * Dispatches by view id after the inherited handler runs; the balance rows only reach this
     * method once onBalanceSuccess has attached this listener to them.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.rl_invoice) {
            // Under unified payment the invoice screen does not open; a toast explains instead.
            if (mCheckPlatformOrderCheckData != null && mCheckPlatformOrderCheckData.isUnifyPay()) {
                //开启统一支付
                ToastUtils.showToast(this, "该订单的支付方式为合作平台统一支付，发票由合作平台总部开具", 3);
            } else {
                // The current invoice details, possibly null, go to the invoice screen; changes
                // come back through the confirmtypeorderinvoice callback.
                Intent intent = new Intent(ConfirmTyreOrderActivity.this, ApplyInvoiceActivity.class);
                intent.putExtra("invoice", mInvoiceInfoParams);
                startActivity(intent);

                // Logging only; it does not affect the order.
                HashMap<String, Object> logParamsMap = new HashMap<>();
                logParamsMap.put("InvoiceInfoParams", mInvoiceInfoParams);
                SingleLogUtil.getInstance().onEventObject(this, true, "rl_invoice", logParamsMap, new String[]{"如需开票请点击"});
                SingleLogUtil.normalButton(this, "pg1585535408", "轮胎-确认订单", "bt1585535408", "发票", null);
            }
        } else if (i == R.id.rl_coupon) {
            // A pick sets the label and the selection, and the no-discount entry clears the
            // selection. isActivity is left unchanged, then the price is recomputed.
            CouponDialogFragment couponDialogFragment = new CouponDialogFragment(this, mCouponTotalList, new Callback() {
                @Override
                public void onClickCoupon(Coupon coupon) {
                    super.onClickCoupon(coupon);
                    mTvCouponInfo.setText(coupon.getTitle());
                    if (coupon.isNoUseC()) {
                        mSelectCoupon = null;
                    } else {
                        mSelectCoupon = coupon;
                    }
                    changeReturnOrWithdrawal();
                }
            });
            // This map is used only for the log event below.
            HashMap<String, Object> map = new HashMap<>();
            map.put("mCouponTotalList", mCouponTotalList);
            couponDialogFragment.show(getSupportFragmentManager(), "CouponDialogFragment");

            SingleLogUtil.getInstance().onEventObject(this, true, "rl_coupon", map, null);
            SingleLogUtil.normalButton(this, "pg1585535408", "轮胎-确认订单", "bt1585535409", "优惠券", null);

        } else if (i == R.id.tv_confirm_order_detail || i == R.id.v_confirm_order_blank) {

            // Flips the breakdown panel and swaps the arrow drawable to match.
            if (mLlDetailCoupon.getVisibility() == View.VISIBLE) {
                Drawable mDrawable = this.getDrawable(R.drawable.confirm_order_detial_down);
                mTvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
                mLlDetailCoupon.setVisibility(View.GONE);
            } else {
                Drawable mDrawable = this.getDrawable(R.drawable.confirm_order_detail_up);
                mTvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
                mLlDetailCoupon.setVisibility(View.VISIBLE);
            }
        } else if (i == R.id.rl_fanlibalance) {
            // The icon is chosen from the flag before it is flipped, so a checked state turns
            // unchecked and the reverse; then the price is recomputed.
            mIvFanlibalance.setImageResource(mCreateOrdeParams.isUseReturn() ? R.drawable.pay_uncheck_circle : R.drawable.pay_check_circle);
            mCreateOrdeParams.setUseReturn(!mCreateOrdeParams.isUseReturn());
            changeReturnOrWithdrawal();
            SingleLogUtil.getInstance().onEvent(this, true, "rl_fanlibalance", null, null);
            SingleLogUtil.normalButton(this, "pg1585535408", "轮胎-确认订单", "bt1585535410", "使用返利账户余额", null);
        } else if (i == R.id.rl_withdrawalBalance) {
            // Same flip for the cash balance flag.
            mIvWithdrawalBalance.setImageResource(mCreateOrdeParams.isUseBalanceV2() ? R.drawable.pay_uncheck_circle : R.drawable.pay_check_circle);
            mCreateOrdeParams.setUseBalanceV2(!mCreateOrdeParams.isUseBalanceV2());
            changeReturnOrWithdrawal();
            SingleLogUtil.getInstance().onEvent(this, true, "rl_withdrawalBalance", null, null);
            SingleLogUtil.normalButton(this, "pg1585535408", "轮胎-确认订单", "bt1585535411", "使用现金账户余额", null);
        } else if (i == R.id.rl_act) {
            // Picks come from the activity list, and isActivity follows the picked entry. The
            // activity entry has noUseC set, so picking it clears the coupon and leaves only the
            // activity. The no-discount entry has activity false, so picking it clears both.
            CouponDialogFragment couponDialogFragment = new CouponDialogFragment(ConfirmTyreOrderActivity.this, mActivityAndCouponList, new Callback() {
                @Override
                public void onClickCoupon(Coupon coupon) {
                    super.onClickCoupon(coupon);
                    mTvHuoDongName.setText(coupon.getTitle());
                    isActivity = coupon.isActivity();
                    if (coupon.isNoUseC()) {
                        mSelectCoupon = null;
                    } else {
                        mSelectCoupon = coupon;
                    }
                    changeReturnOrWithdrawal();
                }
            });
            couponDialogFragment.show(getSupportFragmentManager(), "CouponDialogFragment");
        }
    }

    /**
     * Computes the candidate payable amount and passes it to setPayMoney: the goods total, minus
     * the activity when isActivity, minus the selected coupon, minus whichever balances are
     * switched on. For example, a total of 2400, an activity of 200, a rebate increment of 300 and
     * cash of 500 give 1400.
     */
    private void changeReturnOrWithdrawal() {


        // Unified payment ignores both balances and subtracts only the activity and the coupon.
        if (mCheckPlatformOrderCheckData != null && mCheckPlatformOrderCheckData.isUnifyPay()) {
            //开启统一支付
            if (mSelectCoupon == null) {
                // A total of 2400 with an applied activity of 200 gives 2200.
                BigDecimal actMoney = mTotalBigDecimal.subtract(mSelectHuoDong == null || !isActivity == true ? new BigDecimal(0) : mSelectHuoDong.getDiscountedPrice());
                setPayMoney(actMoney);
            } else {
                //先算活动优惠
                BigDecimal actPrice = mTotalBigDecimal.subtract(mSelectHuoDong == null || !isActivity == true ? new BigDecimal(0) : mSelectHuoDong.getDiscountedPrice());
                //算优惠券
                BigDecimal couPrice = actPrice.subtract(mSelectCoupon.getDiscountedPrice());
                // The activity comes off first, then the coupon: 2400 − 200 − 100 = 2100.
                setPayMoney(couPrice);
            }
            // Returning here keeps the balance branches below from running under unified payment.
            return;
        }
        // The balance branches read mBalanceData without a null check; within this class the flags
        // are only switched on after onBalanceSuccess has stored it.
        if (mCreateOrdeParams.isUseReturn()) {
            if (mCreateOrdeParams.isUseBalanceV2()) {
                //计算公式：结算 = 总金额 - 活动 - 优惠卷 - 所有余额
                if (mSelectCoupon == null) {
                    BigDecimal originMoney = mTotalBigDecimal.subtract(mSelectHuoDong == null || !isActivity == true ? new BigDecimal(0) : mSelectHuoDong.getDiscountedPrice());
                    // The rebate uses the increment balance, not the plain return balance: a total
                    // of 2400, an increment of 300 and cash of 500 give 1600 with no activity.
                    BigDecimal checkPrice = originMoney.subtract(mBalanceData.getReturnIncrementBalance()).subtract(mBalanceData.getWithdrawalBalance());
                    setPayMoney(checkPrice);
                } else {
                    BigDecimal checkPrice = mTotalBigDecimal.subtract(mSelectHuoDong == null || !isActivity == true ? new BigDecimal(0) : mSelectHuoDong.getDiscountedPrice()).subtract(mSelectCoupon.getDiscountedPrice()).subtract(mBalanceData.getReturnIncrementBalance()).subtract(mBalanceData.getWithdrawalBalance());
                    setPayMoney(checkPrice);
                }
            } else {
                //计算公式：结算 = 总金额 - 活动 - 优惠卷 - 返利账户余额
                if (mSelectCoupon == null) {
                    BigDecimal originMoney = mTotalBigDecimal.subtract(mSelectHuoDong == null || !isActivity == true ? new BigDecimal(0) : mSelectHuoDong.getDiscountedPrice());

                    // Rebate only: 2400 − 200 activity − 300 increment = 1900.
                    BigDecimal checkPrice = originMoney.subtract(mBalanceData.getReturnIncrementBalance());
                    setPayMoney(checkPrice);
                } else {
                    BigDecimal checkPrice = mTotalBigDecimal.subtract(mSelectHuoDong == null || !isActivity == true ? new BigDecimal(0) : mSelectHuoDong.getDiscountedPrice()).subtract(mSelectCoupon.getDiscountedPrice()).subtract(mBalanceData.getReturnIncrementBalance());
                    setPayMoney(checkPrice);

                }
            }
        } else {
            if (mCreateOrdeParams.isUseBalanceV2()) {
                //计算公式：结算 = 总金额 - 活动 - 优惠卷 - 现金账户余额
                if (mSelectCoupon == null) {
                    BigDecimal originMoney = mTotalBigDecimal.subtract(mSelectHuoDong == null || !isActivity == true ? new BigDecimal(0) : mSelectHuoDong.getDiscountedPrice());
                    // Cash only: 2400 − 500 = 1900 without an activity or a coupon.
                    BigDecimal checkPrice = originMoney.subtract(mBalanceData.getWithdrawalBalance());
                    setPayMoney(checkPrice);
                } else {
                    BigDecimal checkPrice = mTotalBigDecimal.subtract(mSelectHuoDong == null || !isActivity == true ? new BigDecimal(0) : mSelectHuoDong.getDiscountedPrice()).subtract(mSelectCoupon.getDiscountedPrice()).subtract(mBalanceData.getWithdrawalBalance());
                    setPayMoney(checkPrice);
                }
            } else {
                //计算公式：结算 = 总金额 - 活动 - 优惠卷
                BigDecimal checkPrice;
                if (mSelectCoupon == null) {
                    // No balances: only the activity and the coupon are subtracted.
                    checkPrice = mTotalBigDecimal.subtract(mSelectHuoDong == null || !isActivity == true ? new BigDecimal(0) : mSelectHuoDong.getDiscountedPrice());
                } else {
                    checkPrice = mTotalBigDecimal.subtract(mSelectHuoDong == null || !isActivity == true ? new BigDecimal(0) : mSelectHuoDong.getDiscountedPrice()).subtract(mSelectCoupon.getDiscountedPrice());

                }
                setPayMoney(checkPrice);
            }
        }
    }

    /**
     * Checks receiver name, phone and address in that order; the first empty one shows a toast and
     * stops the submit.
     */
    private void onSubmit() {
        if (TextUtils.isEmpty(mTvName.getText().toString())) {
            ToastUtils.showToast(this, "请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(mTvPhone.getText().toString())) {
            ToastUtils.showToast(this, "请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(mEtLocation.getText().toString())) {
            ToastUtils.showToast(this, "请输入收货地址");
            return;
        }

        //组合订单参数
        mCreateOrdeParams.setBuyerRemark(mEtDescription.getText().toString());
        // Copies the entered receiver details and the buy-now flag into the order request.
        mCreateOrdeParams.setReceiveAddress(mEtLocation.getText().toString());
        mCreateOrdeParams.setReceiveName(mTvName.getText().toString());
        mCreateOrdeParams.setReceivePhone(mTvPhone.getText().toString());
        mCreateOrdeParams.setBuyNow(mBuyNow);
        // Invoice fields are copied only while the invoice row is visible, and invoiceEnable is
        // true exactly when an invoice request is present. When the row is hidden, those fields
        // keep whatever values the request already held.
        if (mRlInvoice.getVisibility() == View.VISIBLE) {
            mCreateOrdeParams.setInvoiceInfoRequest(mInvoiceInfoParams == null ? null : mInvoiceInfoParams.getInvoiceInfoRequest());
            mCreateOrdeParams.setInvoiceEnable(mCreateOrdeParams.getInvoiceInfoRequest() != null);
        }
        // The coupon may be null; the activity is sent only while isActivity is true.
        mCreateOrdeParams.setCouponRequest(mSelectCoupon);
        if (isActivity) {
            mCreateOrdeParams.setActivityRequest(mSelectHuoDong);
        } else {
            mCreateOrdeParams.setActivityRequest(null);
        }
        // When an activity was offered but neither a coupon nor the activity is applied, the
        // discount type is NOUSE; any other case sends null.
        if (hasActivity && mCreateOrdeParams.getCouponRequest() == null && mCreateOrdeParams.getActivityRequest() == null) {
            mCreateOrdeParams.setUserDisCountType("NOUSE");
        } else {
            mCreateOrdeParams.setUserDisCountType(null);
        }
        // Sends the request with the period count and the platform-check result, which may be
        // null.
        mPresenter.sendCreateOrder(mCreateOrdeParams, mFqNum, mCheckPlatformOrderCheckData);

        SingleLogUtil.normalButton(this, "pg1585535408", "轮胎-确认订单", "bt1585535412", "提交订单", null);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_tyre_order;
    }

    /**
     * Resets the shared position, which is set to 1 when an activity is offered, and unregisters
     * both keys registered in afterCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Constant.mPosition = 0;
        IUpdateViewManager.getInstance().unRegistIUpdateView("confirmtypeorder");
        IUpdateViewManager.getInstance().unRegistIUpdateView("confirmtypeorderinvoice");
    }


    /**
     * Null counts as zero, and compareTo ignores scale, so 5.0 equals 5.00 and null equals 0.00.
     */
    private boolean compare(BigDecimal value1, BigDecimal value2) {
        if (value1 == null) {
            value1 = new BigDecimal(0);
        }
        if (value2 == null) {
            value2 = new BigDecimal(0);
        }
        return value1.compareTo(value2) == 0;
    }


    /**
     * Stores the balance, then either hides both balance rows under unified payment or shows each
     * balance with a positive amount. A shown balance is preselected and gets its click listener;
     * rows that are not shown never get one. Both paths end by requesting activities and coupons.
     */
    @Override
    public void onBalanceSuccess(BalanceData returnIncrementBalance) {
        mBalanceData = returnIncrementBalance;


        if (mCheckPlatformOrderCheckData != null && mCheckPlatformOrderCheckData.isUnifyPay()) {
            //开启统一支付
            hideBalanceAndCash();
        } else {
            // The rebate row shows when either the return balance or its increment is positive.
            // Its label carries one amount when the two are equal, and both otherwise, such as 100
            // growing to 120.
            if (((returnIncrementBalance.getReturnBalance() != null && (returnIncrementBalance.getReturnBalance().compareTo(new BigDecimal(0))) > 0)) || (returnIncrementBalance.getReturnIncrementBalance() != null && (returnIncrementBalance.getReturnIncrementBalance().compareTo(new BigDecimal(0))) > 0)) {
                mRlFanlibalance.setVisibility(View.VISIBLE);
                if (compare(returnIncrementBalance.getReturnBalance(), returnIncrementBalance.getReturnIncrementBalance())) {
                    mTvReturnIncrementBalance.setText("使用返利账户余额" + Utils.bigDecimalToTwo(returnIncrementBalance.getReturnBalance()) + "元");
                } else {
                    mTvReturnIncrementBalance.setText("使用返利金额" + Utils.bigDecimalToTwo(returnIncrementBalance.getReturnBalance()) + "元，购胎可增值为" + Utils.bigDecimalToTwo(returnIncrementBalance.getReturnIncrementBalance()) + "元");
                }
                mIvFanlibalance.setImageResource(R.drawable.pay_check_circle);

                // Preselects the rebate, so the price computed below already includes it.
                mCreateOrdeParams.setUseReturn(true);

                mRlFanlibalance.setOnClickListener(this);
            }
            // The cash row follows the same rule, based on the withdrawal balance alone.
            if (returnIncrementBalance.getWithdrawalBalance() != null && (returnIncrementBalance.getWithdrawalBalance().compareTo(new BigDecimal(0))) > 0) {
                mRlWithdrawalBalance.setVisibility(View.VISIBLE);
                mTvWithdrawalBalance.setText("使用现金账户余额" + Utils.bigDecimalToTwo(returnIncrementBalance.getWithdrawalBalance()) + "元");
                mIvWithdrawalBalance.setImageResource(R.drawable.pay_check_circle);
                mCreateOrdeParams.setUseBalanceV2(true);

                mRlWithdrawalBalance.setOnClickListener(this);
            }

            //设置数据
            if (mCreateOrdeParams.isUseReturn()) {
                // Recomputes the price with the preselected balances.
                changeReturnOrWithdrawal();
            }

            if (mCreateOrdeParams.isUseBalanceV2()) {
                changeReturnOrWithdrawal();
            }
        }
        // The coupon reply's price sums read mBalanceData, which is set by this point.
        onBuildGetActivityOrCoupons();
    }


    /**
     * Hides both discount rows without clearing any selection.
     */
    private void hideCoupon() {
        mRlCoupon.setVisibility(View.GONE);
        mRlAct.setVisibility(View.GONE);

    }

    /**
     * Hides both balance rows and switches both flags off, so no later price sum subtracts a
     * balance.
     */
    private void hideBalanceAndCash() {
        mRlFanlibalance.setVisibility(View.GONE);
        mRlWithdrawalBalance.setVisibility(View.GONE);
        if (mCreateOrdeParams != null) {
            mCreateOrdeParams.setUseReturn(false);
            mCreateOrdeParams.setUseBalanceV2(false);
        }
    }

    /**
     * 获得优惠券
     *
     * @param couponInfoBaseBean
     */
    @Override
    public void onSendGetActivitiesOrCouponsSuccess(GetActivitiesOrCouponsData couponInfoBaseBean) {

        // When discounts are disallowed, both discount rows are hidden and nothing is selected or
        // priced. Under unified payment, the balance rows are hidden and their flags switched off
        // again.
        if (mCheckPlatformOrderCheckData != null) {
            if (!mCheckPlatformOrderCheckData.isUseDiscount()) {
                hideCoupon();
                return;
            }
            if (mCheckPlatformOrderCheckData.isUnifyPay()) {
                //开启统一支付
                hideBalanceAndCash();
            }
        }

        // Activity offered: the activity row replaces the coupon row and the activity is
        // preselected, with hasActivity recording that one was offered.
        if (couponInfoBaseBean.isHasActivity()) {
            mRlCoupon.setVisibility(View.GONE);
            mRlAct.setVisibility(View.VISIBLE);
            mSelectHuoDong = couponInfoBaseBean.getActivity();
            mTvHuoDongName.setText(mSelectHuoDong.getName() + ":" + mSelectHuoDong.getActivityContent());
            isActivity = true;
            hasActivity = true;
            if (couponInfoBaseBean.getCoupons() != null && couponInfoBaseBean.getCoupons().size() > 0) {
                // The server list object is used directly, so the two inserts below go into it;
                // without server coupons, the existing empty list is used.
                mActivityAndCouponList = couponInfoBaseBean.getCoupons();
            }
            //不使用优惠
            Coupon couponChecked = new Coupon();
            // No-discount entry at index 0, with activity false, so picking it clears both the
            // coupon and the activity.
            couponChecked.setNoUseC(true);
            couponChecked.setCanUse(true);
            couponChecked.setTitle("不使用优惠");
            couponChecked.setActivity(false);
            mActivityAndCouponList.add(0, couponChecked);
            //活动
            Coupon couponChecked1 = new Coupon();
            // The activity is wrapped as a dialog entry at index 1; noUseC is set so that picking
            // it leaves mSelectCoupon null.
            couponChecked1.setCouponId(mSelectHuoDong.getId());
            couponChecked1.setCanUse(true);
            couponChecked1.setNoUseC(true);
            couponChecked1.setCanUseGoods(mSelectHuoDong.getCanUseGoods());
            couponChecked1.setCouponName(mSelectHuoDong.getName());
            couponChecked1.setTitle(mSelectHuoDong.getName() + ":" + mSelectHuoDong.getActivityContent());
            couponChecked1.setDiscountedPrice(mSelectHuoDong.getDiscountedPrice());
            couponChecked1.setActivity(true);
            mActivityAndCouponList.add(1, couponChecked1);

            // Shared static position matching the activity entry's index; onDestroy sets it back
            // to 0.
            Constant.mPosition = 1;

            //计算金额
            if (mCreateOrdeParams.isUseReturn() && !mCreateOrdeParams.isUseBalanceV2()) {
                // Exactly one of these four flag combinations matches. Each passes the total minus
                // the activity minus the enabled balances, such as 2400 − 200 − 300 increment =
                // 1900 for the rebate only. Coupons are not subtracted here.
                setPayMoney(mTotalBigDecimal.subtract(mSelectHuoDong.getDiscountedPrice()).subtract((mBalanceData.getReturnIncrementBalance())));
            }

            if (!mCreateOrdeParams.isUseReturn() && mCreateOrdeParams.isUseBalanceV2()) {
                setPayMoney(mTotalBigDecimal.subtract(mSelectHuoDong.getDiscountedPrice()).subtract((mBalanceData.getWithdrawalBalance())));
            }

            if (mCreateOrdeParams.isUseReturn() && mCreateOrdeParams.isUseBalanceV2()) {
                setPayMoney(mTotalBigDecimal.subtract(mSelectHuoDong.getDiscountedPrice()).subtract((mBalanceData.getReturnIncrementBalance())).subtract((mBalanceData.getWithdrawalBalance())));
            }

            if (!mCreateOrdeParams.isUseReturn() && !mCreateOrdeParams.isUseBalanceV2()) {
                setPayMoney(mTotalBigDecimal.subtract(mSelectHuoDong.getDiscountedPrice()));
            }
        } else {
            // No activity: coupons only.
            List<Coupon> couponInfoList = couponInfoBaseBean.getCoupons();

            // Without coupons, both rows stay hidden and no no-discount entry is built.
            if (couponInfoList == null || couponInfoList.size() == 0) {
                mRlCoupon.setVisibility(View.GONE);
                mRlAct.setVisibility(View.GONE);
                return;
            }
            mRlCoupon.setVisibility(View.VISIBLE);
            mRlAct.setVisibility(View.GONE);
            //回显优惠卷信息
            if (couponInfoList != null && couponInfoList.size() > 0) {

                // The first coupon is preselected only when it is usable and marked isMost;
                // otherwise nothing is selected.
                Coupon couponInfo = couponInfoList.get(0);

                if (couponInfo.isCanUse() && couponInfo.isMost()) {
                    mTvCouponInfo.setText(couponInfo.getTitle());
                    mSelectCoupon = couponInfo;
                    // The same four combinations, now subtracting the preselected coupon: 2400 −
                    // 100 − 300 = 2000 with the rebate only.
                    if (mCreateOrdeParams.isUseReturn() && !mCreateOrdeParams.isUseBalanceV2()) {
                        setPayMoney(mTotalBigDecimal.subtract(couponInfo.getDiscountedPrice()).subtract((mBalanceData.getReturnIncrementBalance())));
                    }
                    if (!mCreateOrdeParams.isUseReturn() && mCreateOrdeParams.isUseBalanceV2()) {
                        setPayMoney(mTotalBigDecimal.subtract((couponInfo.getDiscountedPrice())).subtract((mBalanceData.getWithdrawalBalance())));
                    }
                    if (mCreateOrdeParams.isUseReturn() && mCreateOrdeParams.isUseBalanceV2()) {
                        setPayMoney(mTotalBigDecimal.subtract(couponInfo.getDiscountedPrice()).subtract((mBalanceData.getReturnIncrementBalance())).subtract((mBalanceData.getWithdrawalBalance())));
                    }

                    if (!mCreateOrdeParams.isUseReturn() && !mCreateOrdeParams.isUseBalanceV2()) {
                        setPayMoney(mTotalBigDecimal.subtract(couponInfo.getDiscountedPrice()));
                    }

                    // Splits the coupons by canUse so that usable ones come first in the dialog.
                    for (Coupon couponInfo1 : couponInfoList) {

                        if (couponInfo1.isCanUse()) {
                            mCouponCanUseList.add(couponInfo1);

                        } else {

                            mCouponNoCanList.add(couponInfo1);
                        }
                    }


                    // Dialog order: usable coupons, the no-discount entry, then unusable ones.
                    mCouponTotalList.addAll(mCouponCanUseList);
                    Coupon couponChecked = new Coupon();
                    couponChecked.setNoUseC(true);
                    couponChecked.setCanUse(true);
                    couponChecked.setTitle("不使用优惠");
                    mCouponTotalList.add(couponChecked);
                    mCouponTotalList.addAll(mCouponNoCanList);
                } else {
                    // When the first coupon is not preselected, the no-discount entry leads and
                    // the server coupons follow in server order, usable or not.
                    Coupon couponChecked = new Coupon();
                    couponChecked.setNoUseC(true);
                    couponChecked.setCanUse(true);
                    couponChecked.setTitle("不使用优惠");
                    mCouponTotalList.add(couponChecked);
                    mCouponTotalList.addAll(couponInfoList);
                }
            }
        }
    }

    /**
     * Takes entries 0, 1 and 2 for 3, 6 and 12 periods, so the list must hold its entries in that
     * order. Any other period count, or a null list, leaves the text unchanged.
     */
    @Override
    public void onCalculateInstallment(List<InstallmentData> installmentDataList) {
        if (installmentDataList == null) {
            return;
        }
        if (mFqNum == 3) {
            mPerAmount = installmentDataList.get(0).getPerAmount();
            mTvInstallment.setText("花呗支付（已选择" + mPerAmount + "x" + mFqNum + "期)");


        } else if (mFqNum == 6) {
            mPerAmount = installmentDataList.get(1).getPerAmount();
            mTvInstallment.setText("花呗支付（已选择" + mPerAmount + "x" + mFqNum + "期)");
        } else if (mFqNum == 12) {
            mPerAmount = installmentDataList.get(2).getPerAmount();

            mTvInstallment.setText("花呗支付（已选择" + mPerAmount + "x" + mFqNum + "期)");
        }
    }

    //根据返利计算应付金额
    @Override
    public void getIncrRangeByRebateAmount(IncrRangeByRebateBean
                                                   incrRangeByRebateBean, BigDecimal checkPrice, BigDecimal price) {
        // A null reply renders the candidate amount unchanged. Otherwise the amount is rebuilt
        // from price: the reply's activity and user discount amounts are subtracted only while the
        // rebate is on, and the cash balance only while cash is on. For example, a price of 2400,
        // amounts of 200 and 300, and cash of 500 with both on give 1400.
        if (incrRangeByRebateBean == null) {
            lastPay(checkPrice);
        } else {
            //活动的平台折扣金额
            BigDecimal activityDisCountAmount = new BigDecimal(0);
            //优惠券
            BigDecimal userDisCountAmount = new BigDecimal(0);
            // Missing amounts keep the zero defaults.
            if (incrRangeByRebateBean.getActivityDisCountAmount() == null) {
            } else {
                activityDisCountAmount = incrRangeByRebateBean.getActivityDisCountAmount();
            }
            if (incrRangeByRebateBean.getUserDisCountAmount() == null) {
            } else {
                userDisCountAmount = incrRangeByRebateBean.getUserDisCountAmount();
            }


            // A null withdrawal balance counts as zero.
            BigDecimal withdrawalBalance = mBalanceData.getWithdrawalBalance();

            checkPrice = price.subtract(activityDisCountAmount == null ? new BigDecimal(0) : (mCreateOrdeParams.isUseReturn() ? activityDisCountAmount : new BigDecimal(0)))
                    .subtract((userDisCountAmount == null ? new BigDecimal(0) : (mCreateOrdeParams.isUseReturn() ? userDisCountAmount : new BigDecimal(0)))).subtract(mCreateOrdeParams.isUseBalanceV2() ? (withdrawalBalance == null ? new BigDecimal(0) : withdrawalBalance) : new BigDecimal(0));

            lastPay(checkPrice);
        }
    }

    /**
     * Stores the check, hides the discount rows when discounts are disallowed and the balance rows
     * under unified payment, then requests the balance.
     */
    @Override
    public void onPlatformOrderSuccess(CheckPlatformOrderCheckData checkPlatformOrderCheckData) {

        mCheckPlatformOrderCheckData = checkPlatformOrderCheckData;
        if (mCheckPlatformOrderCheckData != null) {
            if (!mCheckPlatformOrderCheckData.isUseDiscount()) {
                hideCoupon();
            }
            if (mCheckPlatformOrderCheckData.isUnifyPay()) {
                //开启统一支付
                hideBalanceAndCash();
            }
        }

        // The item id is sent only for a single-line cart; otherwise null is sent.
        if (mCartItemsDataList != null && mCartItemsDataList.size() == 1) {
            mPresenter.sendBalance(String.valueOf(mCartItemsDataList.get(0).getItemId()));
        } else {
            mPresenter.sendBalance(null);
        }
    }


    /**
     * The check data is not stored on failure, so later code treats the order as allowing
     * discounts without unified payment; the balance request still goes out.
     */
    @Override
    public void onPlatformOrderFail(CheckPlatformOrderCheckData checkPlatformOrderCheckData) {
        if (mCartItemsDataList != null && mCartItemsDataList.size() == 1) {
            mPresenter.sendBalance(String.valueOf(mCartItemsDataList.get(0).getItemId()));
        } else {
            mPresenter.sendBalance(null);
        }
    }

    /**
     * Builds the activities-and-coupons request from the profile and the cart. It returns without
     * a request when the profile is missing, leaving the discount rows as laid out.
     */
    private void onBuildGetActivityOrCoupons() {
        if (mMoonIndexData == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();

        map.put("userId", mMoonIndexData.getUserId());
        map.put("userType", mMoonIndexData.getUserType());
        // Each cart line becomes an entry with id, quantity and line money, such as 450.00 × 4 =
        // 1800.00.
        List<InnerClass> objectList = new ArrayList<>();
        if (mCartItemsDataList != null && mCartItemsDataList.size() > 0) {
            for (CartItemsData cartItemsData : mCartItemsDataList) {
                cartItemsData.setItemPrice(cartItemsData.getPrice().multiply(new BigDecimal(cartItemsData.getQuantity())));
                InnerClass innerClass = new InnerClass();
                innerClass.setId(cartItemsData.getItemId());
                innerClass.setQuantity(cartItemsData.getQuantity());
                innerClass.setMoney(cartItemsData.getPrice().multiply(new BigDecimal(cartItemsData.getQuantity())));
                objectList.add(innerClass);
            }
        }
        map.put("goods", objectList);
        // orderMoney is the undiscounted goods total, not the amount after balances.
        map.put("putPlace", 1);
        map.put("orderMoney", mTotalBigDecimal);
        mPresenter.sendGetActivitiesOrCoupons(map);
    }

    @Override
    protected void onPause() {
        super.onPause();


        // Logs the page view on each pause, using the inherited start time.
        SingleLogUtil.normalPage(this, this.startTime, "pg1585535408", "轮胎-确认订单", null);

    }

    //1、活动，2、优惠券，3、都没有，4、都选了
    private void setConfirmOrderDetailData() {
        //活动
        if (mSelectHuoDong != null && isActivity) {
            // Activity breakdown, shown only when an activity exists and applies. A discount at or
            // above the goods total is capped at that total, both balance lines show zero, and for
            // example a total of 2400 with an activity of 2500 shows the goods total on both the
            // activity line and the total-discount line.
            mLlConfirmOrderDetailActivity.setVisibility(View.VISIBLE);
            mLlConfirmOrderDetailCoupon.setVisibility(View.GONE);
            //如果活动大于等于总金额
            if (mSelectHuoDong.getDiscountedPrice().compareTo(initBigDecimal) >= 0) {
                mTvConfirmOrderActivityDiscount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                if (mCreateOrdeParams.isUseReturn() && mBalanceData != null && mBalanceData.getReturnIncrementBalance() != null) {

                    mLlConfirmOrderDetailRebate.setVisibility(View.VISIBLE);
                    mTvConfirmOrderRebateDiscount.setText("-¥" + "0.00");
                } else {
                    mLlConfirmOrderDetailRebate.setVisibility(View.GONE);
                }
                if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData != null && mBalanceData.getWithdrawalBalance() != null) {

                    mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                    mTvConfirmOrderCashDiscount.setText("-¥" + "0.00");
                } else {
                    mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                }
            } else {
                // Otherwise the rebate takes at most what the activity leaves, and cash at most
                // what remains after that. The total discount is their sum or, once they reach it,
                // the goods total. For example, 2400 − 200 leaves 2200; an increment of 300 and
                // cash of 500 show 300 and 500 with a total of 1000, while cash of 2000 would show
                // 1900 and a total of 2400.
                mTvConfirmOrderActivityDiscount.setText("-¥" + Utils.bigDecimalToTwo(mSelectHuoDong.getDiscountedPrice()));
                BigDecimal checkPrice = initBigDecimal.subtract(mSelectHuoDong.getDiscountedPrice());
                if (mCreateOrdeParams.isUseReturn() && mBalanceData != null) {
                    if (mBalanceData.getReturnIncrementBalance() != null) {

                        mLlConfirmOrderDetailRebate.setVisibility(View.VISIBLE);

                        if (checkPrice.compareTo(mBalanceData.getReturnIncrementBalance()) >= 0) {
                            mTvConfirmOrderRebateDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getReturnIncrementBalance()));
                            if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData.getWithdrawalBalance() != null) {

                                mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                                if (checkPrice.subtract(mBalanceData.getReturnIncrementBalance()).compareTo(mBalanceData.getWithdrawalBalance()) >= 0) {
                                    mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getWithdrawalBalance()));
                                    mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mSelectHuoDong.getDiscountedPrice().add(mBalanceData.getReturnIncrementBalance()).add(mBalanceData.getWithdrawalBalance())));
                                } else {
                                    mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(checkPrice.subtract(mBalanceData.getReturnIncrementBalance())));
                                    mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                                }
                            } else {
                                mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mSelectHuoDong.getDiscountedPrice().add(mBalanceData.getReturnIncrementBalance())));
                                mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                            }
                        } else {
                            // An increment larger than what is left, such as 3000 against 2200,
                            // makes the rebate show 2200, the total show the goods amount, and
                            // cash show zero.
                            mTvConfirmOrderRebateDiscount.setText("-¥" + Utils.bigDecimalToTwo(checkPrice));
                            mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                            if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData.getWithdrawalBalance() != null) {

                                mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                                mTvConfirmOrderCashDiscount.setText("-¥" + "0.0");
                            } else {
                                mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Rebate on but no increment amount: the rebate line hides, and cash alone
                        // is capped against what the activity leaves.
                        mLlConfirmOrderDetailRebate.setVisibility(View.GONE);


                        if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData.getWithdrawalBalance() != null) {

                            mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                            if (checkPrice.compareTo(mBalanceData.getWithdrawalBalance()) >= 0) {
                                mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getWithdrawalBalance()));
                                mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mSelectHuoDong.getDiscountedPrice().add(mBalanceData.getWithdrawalBalance())));
                            } else {
                                mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(checkPrice));
                                mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                            }
                        } else {
                            mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mSelectHuoDong.getDiscountedPrice()));
                            mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Rebate off: only cash is capped against what the activity leaves.
                    mLlConfirmOrderDetailRebate.setVisibility(View.GONE);
                    if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData != null && mBalanceData.getWithdrawalBalance() != null) {

                        mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                        if (checkPrice.compareTo(mBalanceData.getWithdrawalBalance()) >= 0) {
                            mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getWithdrawalBalance()));
                            mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mSelectHuoDong.getDiscountedPrice().add(mBalanceData.getWithdrawalBalance())));
                        } else {
                            mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(checkPrice));
                            mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                        }
                    } else {
                        mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mSelectHuoDong.getDiscountedPrice()));
                        mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                    }
                }
            }
        }
        //优惠券
        if (mSelectCoupon != null && !isActivity) {
            // The coupon breakdown mirrors the activity one, using the coupon's discount, and runs
            // only when the activity does not apply. A total of 2400 and a coupon of 100 leave
            // 2300 for the balances.
            mLlConfirmOrderDetailCoupon.setVisibility(View.VISIBLE);
            mLlConfirmOrderDetailActivity.setVisibility(View.GONE);
            // A coupon at or above the total is capped at the total, and both balance lines show
            // zero.
            if (mSelectCoupon.getDiscountedPrice().compareTo(initBigDecimal) >= 0) {
                mTvConfirmOrderDetailCouponDiscount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                mLlConfirmOrderDetailActivity.setVisibility(View.GONE);
                if (mCreateOrdeParams.isUseReturn() && mBalanceData != null && mBalanceData.getReturnIncrementBalance() != null) {

                    mLlConfirmOrderDetailRebate.setVisibility(View.VISIBLE);
                    mTvConfirmOrderRebateDiscount.setText("-¥" + "0.00");
                } else {
                    mLlConfirmOrderDetailRebate.setVisibility(View.GONE);
                }
                if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData != null && mBalanceData.getWithdrawalBalance() != null) {

                    mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                    mTvConfirmOrderCashDiscount.setText("-¥" + "0.00");
                } else {
                    mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                }
            } else {
                mTvConfirmOrderDetailCouponDiscount.setText("-¥" + Utils.bigDecimalToTwo(mSelectCoupon.getDiscountedPrice()));
                BigDecimal checkPrice = initBigDecimal.subtract(mSelectCoupon.getDiscountedPrice());
                if (mCreateOrdeParams.isUseReturn() && mBalanceData != null) {
                    if (mBalanceData.getReturnIncrementBalance() != null) {

                        mLlConfirmOrderDetailRebate.setVisibility(View.VISIBLE);

                        // An increment of 300 against 2300 fits, so the rebate shows 300 and cash
                        // is capped at 2000.
                        if (checkPrice.compareTo(mBalanceData.getReturnIncrementBalance()) >= 0) {
                            mTvConfirmOrderRebateDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getReturnIncrementBalance()));
                            if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData.getWithdrawalBalance() != null) {

                                mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                                if (checkPrice.subtract(mBalanceData.getReturnIncrementBalance()).compareTo(mBalanceData.getWithdrawalBalance()) >= 0) {
                                    mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getWithdrawalBalance()));
                                    mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mSelectCoupon.getDiscountedPrice().add(mBalanceData.getReturnIncrementBalance()).add(mBalanceData.getWithdrawalBalance())));
                                } else {
                                    mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(checkPrice.subtract(mBalanceData.getReturnIncrementBalance())));
                                    mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                                }
                            } else {
                                mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mSelectCoupon.getDiscountedPrice().add(mBalanceData.getReturnIncrementBalance())));
                                mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                            }
                        } else {
                            mTvConfirmOrderRebateDiscount.setText("-¥" + Utils.bigDecimalToTwo(checkPrice));
                            mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                            if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData.getWithdrawalBalance() != null) {

                                mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                                mTvConfirmOrderCashDiscount.setText("-¥" + "0.0");
                            } else {
                                mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        mLlConfirmOrderDetailRebate.setVisibility(View.GONE);


                        if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData.getWithdrawalBalance() != null) {

                            mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                            if (checkPrice.compareTo(mBalanceData.getWithdrawalBalance()) >= 0) {
                                mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getWithdrawalBalance()));
                                mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mSelectCoupon.getDiscountedPrice().add(mBalanceData.getWithdrawalBalance())));
                            } else {
                                mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(checkPrice));
                                mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                            }
                        } else {
                            mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mSelectCoupon.getDiscountedPrice()));
                            mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mLlConfirmOrderDetailRebate.setVisibility(View.GONE);

                    if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData != null && mBalanceData.getWithdrawalBalance() != null) {

                        mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                        if (checkPrice.compareTo(mBalanceData.getWithdrawalBalance()) >= 0) {
                            mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getWithdrawalBalance()));
                            mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mSelectCoupon.getDiscountedPrice().add(mBalanceData.getWithdrawalBalance())));
                        } else {
                            mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(checkPrice));
                            mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                        }
                    } else {
                        mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mSelectCoupon.getDiscountedPrice()));
                        mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                    }
                }
            }
        }


        // No coupon and no applied activity: both discount lines hide and the balances are capped
        // against the goods total directly. A total of 2400, an increment of 300 and cash of 500
        // show 300, 500 and a total of 800; an increment of 3000 shows 2400 for both the rebate
        // and the total, with cash zero.
        if (mSelectCoupon == null && !isActivity) {
            mLlConfirmOrderDetailActivity.setVisibility(View.GONE);
            mLlConfirmOrderDetailCoupon.setVisibility(View.GONE);

            if (mCreateOrdeParams.isUseReturn() && mBalanceData != null) {
                if (mBalanceData.getReturnIncrementBalance() != null) {

                    mLlConfirmOrderDetailRebate.setVisibility(View.VISIBLE);
                    if (initBigDecimal.compareTo(mBalanceData.getReturnIncrementBalance()) >= 0) {
                        if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData.getWithdrawalBalance() != null) {
                            mTvConfirmOrderRebateDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getReturnIncrementBalance()));

                            mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                            if (initBigDecimal.subtract(mBalanceData.getReturnIncrementBalance()).compareTo(mBalanceData.getWithdrawalBalance()) >= 0) {
                                mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getWithdrawalBalance()));
                                mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getReturnIncrementBalance().add(mBalanceData.getWithdrawalBalance())));
                            } else {
                                mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal.subtract(mBalanceData.getReturnIncrementBalance())));
                                mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                            }
                        } else {
                            mTvConfirmOrderRebateDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getReturnIncrementBalance()));
                            mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getReturnIncrementBalance()));
                            mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                        }

                    } else {
                        mTvConfirmOrderRebateDiscount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                        mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                        if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData.getWithdrawalBalance() != null) {

                            mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                            mTvConfirmOrderCashDiscount.setText("-¥" + "0.0");
                        } else {
                            mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // No increment amount: cash alone, capped at the goods total.
                    mLlConfirmOrderDetailRebate.setVisibility(View.GONE);


                    if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData.getWithdrawalBalance() != null) {

                        mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                        if (initBigDecimal.compareTo(mBalanceData.getWithdrawalBalance()) >= 0) {
                            mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getWithdrawalBalance()));
                            mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getWithdrawalBalance()));
                        } else {
                            mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                            mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                        }
                    } else {
                        mTvConfirmOrderDetailDiscountAmount.setText("-¥" + "0.00");
                        mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                    }
                }
            } else {
                // Rebate off: cash alone; with neither balance on, the total discount shows zero.
                mLlConfirmOrderDetailRebate.setVisibility(View.GONE);


                if (mCreateOrdeParams.isUseBalanceV2() && mBalanceData != null && mBalanceData.getWithdrawalBalance() != null) {

                    mLlConfirmOrderDetailCash.setVisibility(View.VISIBLE);
                    if (initBigDecimal.compareTo(mBalanceData.getWithdrawalBalance()) >= 0) {
                        mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getWithdrawalBalance()));
                        mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(mBalanceData.getWithdrawalBalance()));
                    } else {
                        mTvConfirmOrderCashDiscount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                        mTvConfirmOrderDetailDiscountAmount.setText("-¥" + Utils.bigDecimalToTwo(initBigDecimal));
                    }
                } else {
                    mTvConfirmOrderDetailDiscountAmount.setText("-¥" + "0.00");
                    mLlConfirmOrderDetailCash.setVisibility(View.GONE);
                }
            }

        }

        // With nothing selected and both balances off, every breakdown line hides and the total
        // discount shows zero.
        if (mSelectCoupon == null && mSelectHuoDong == null && !mCreateOrdeParams.isUseReturn() && !mCreateOrdeParams.isUseBalanceV2()) {
            mLlConfirmOrderDetailCoupon.setVisibility(View.GONE);
            mLlConfirmOrderDetailActivity.setVisibility(View.GONE);
            mLlConfirmOrderDetailCash.setVisibility(View.GONE);
            mLlConfirmOrderDetailRebate.setVisibility(View.GONE);
            mTvConfirmOrderDetailDiscountAmount.setText("-¥" + "0.00");
        }
    }
}
