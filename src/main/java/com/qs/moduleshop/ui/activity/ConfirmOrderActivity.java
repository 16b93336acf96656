/*
 * Drives an order confirmation screen. It reads either a direct-buy SKU and quantity or a list of
 * cart item ids from the intent extras, asks the presenter for an order preview, and shows one row
 * per store with address, coupons, shipping, invoice and note. Presenter callbacks form a fixed
 * chain: loadDataSuccess fills the rows, each coupon choice sends calculate1 whose answer arrives
 * in reCalculate, and confirming runs checkOrder, nextOrder, createOrder and getPaySn before the
 * pay screen opens. The fields list and msgList are parallel by index, and mChoosePos, storeId and
 * cardTicketId carry the last tapped row and choice into reCalculate. Two toggles, one for the
 * rebate balance and one for the cash balance, set the amount still shown as payable and whether
 * an invoice may be requested.
 */
package com.qs.moduleshop.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.arouter.ARouterCenter;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.BalanceData;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.model.bean.ConfirmOrderMsgBean;
import com.qs.moduleshop.model.bean.CreateOrdeParams;
import com.qs.moduleshop.model.bean.CreateOrderMsg;
import com.qs.moduleshop.model.bean.OfferTicketBean;
import com.qs.moduleshop.model.bean.PriceBean1;
import com.qs.moduleshop.model.bean.PriceBeanItem;
import com.qs.moduleshop.model.bean.SelectCouponData;
import com.qs.moduleshop.model.bean.SnsData;
import com.qs.moduleshop.model.contract.ConfirmOrderContract;
import com.qs.moduleshop.pickerview.adapter.WheelAdapter;
import com.qs.moduleshop.pickerview.view.WheelView;
import com.qs.moduleshop.presenter.ConfirmOrderPresenter;
import com.qs.moduleshop.ui.adapter.ConfirmOrderAdapter;
import com.qs.moduleshop.ui.fragment.Iknow1DialogFragment;
import com.qs.moduleshop.ui.fragment.PlatformCouponDialogFragment;
import com.qs.moduleshop.util.CallbackShop;
import com.qs.moduleshop.util.StartUtils;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.base.CommonViewOnClickLiserner;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfirmOrderActivity extends IActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_address)
    TextView tvAddress;

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R2.id.tv_couponname)
    TextView mTvCouponname;


    @BindView(R2.id.rl_pingtaiyouhui)
    RelativeLayout mRlPingtaiyouhui;

    @BindView(R2.id.tv_return_incrementbalance)
    TextView mTvReturnIncrementBalance;
    @BindView(R2.id.iv_fanlibalance)
    ImageView mIvFanlibalance;
    @BindView(R2.id.rl_fanlibalance)
    RelativeLayout mRlFanlibalance;

    @BindView(R2.id.tv_withdrawal_balance)
    TextView mTvWithdrawalBalance;
    @BindView(R2.id.iv_withdrawal_balance)
    ImageView mIvWithdrawalBalance;
    @BindView(R2.id.rl_withdrawal_balance)
    RelativeLayout mRlWithdrawalBalance;

    /**
     * Shipping method picked in showShippingMethodId. reCalculate copies it into the tapped row's
     * message bean in mode 1, and changeAddress resets it to 0.
     */
    private long shippingMethodId;

    /**
     * Latest preview from the presenter. checkOrder and the platform coupon click read it, so
     * neither works before loadDataSuccess has run.
     */
    private ConfirmOrderData data;
    /**
     * One entry per store order, in the order the server sent them. The adapter shows this same
     * list instance.
     */
    private List<ConfirmOrderData.OrdersBean> list = new ArrayList<>();
    private ConfirmOrderAdapter adapter;
    private String mAddressId;
    /**
     * Index of the row tapped last. changeBill, reCalculate and the coupon and shipping dialogs
     * all write to this row.
     */
    private int mChoosePos;
    /**
     * Store coupon chosen in the wheel dialog. Null means the user picked the no-coupon entry, and
     * 0 is the reset value set by changeAddress.
     */
    private Long cardTicketId;
    /**
     * Store of the row tapped last. loadDataSuccess also overwrites it, leaving the last store
     * that has shipping methods until a row is tapped.
     */
    private long storeId;
    /**
     * Per-store values sent with createOrder, kept index-aligned with list: one bean per order,
     * created in loadDataSuccess.
     */
    private List<ConfirmOrderMsgBean> msgList = new ArrayList<>();
    /**
     * Parameters for the analytics event logged when the confirm button is tapped: either itemId
     * or skuId with quantity.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Set by changeReturnOrWithdrawal. It is false when the rebate balance in use is larger than
     * the amount due. It gates the invoice screen, and nextOrder clears the invoice fields when it
     * is false.
     */
    private boolean isSelectBill;
    /**
     * Holds the balance toggles for this screen: whether each balance is available (canUse) and
     * whether it is currently selected (use).
     */
    CreateOrdeParams mCreateOrdeParams;


    @Override
    public void initPresenter() {
        mPresenter = new ConfirmOrderPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    /**
     * Current store coupon per store, sent whole to calculate1. Each store has at most one entry,
     * because the wheel dialog removes the old entry before adding a new one.
     */
    private List<SelectCouponData> mSelectCouponDataList;

    @Override
    public void initData() {
        tvTitle.setText("确认订单");
        mCreateOrdeParams = new CreateOrdeParams();
        mSelectCouponDataList = new ArrayList<>();
        // Cart checkout passes ids, while direct buy passes skuId and quantity. A skuId of 0 means
        // none was given.
        Bundle extras = getIntent().getExtras();
        long skuId = extras.getLong("skuId", 0);
        int quantity = extras.getInt("quantity", 0);
        List<String> ids = extras.getStringArrayList("ids");
        adapter = new ConfirmOrderAdapter(list, this);
        if (ids != null) {
            List<Integer> ids_list = new ArrayList<>();
            for (String s : ids
            ) {
                // Each cart id must be a decimal integer, or parseInt throws and the screen fails
                // to start.
                ids_list.add(Integer.parseInt(s));
            }
            map.put("itemId", ids_list);
        } else if (skuId != 0) {
            List<Integer> skuId_list = new ArrayList<>();
            skuId_list.add((int) skuId);
            map.put("quantity", quantity);
            map.put("skuId", skuId_list);
        }
        // The row index and its store are recorded before branching, so that later dialogs and
        // presenter callbacks act on this row.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            mChoosePos = position;
            storeId = list.get(position).getStore().getId();
            if (view.getId() == R.id.ll_offer) {
                if (list.get(position).getCardTickets() == null || list.get(position).getCardTickets().size() == 0) {
                    ToastUtils.showShort("暂无优惠");
                    return;
                }
                // The wheel list is the store's tickets followed by one no-coupon entry at the
                // end. For example, two tickets give three items, and index 2 means no coupon.
                List<OfferTicketBean> s = new ArrayList<>();
                List<OfferTicketBean> cardTickets = list.get(position).getCardTickets();
                OfferTicketBean offerTicketBean = new OfferTicketBean();
                offerTicketBean.setCardTicketName("不使用优惠券");
                offerTicketBean.setCardTicketNum(0);
                s.addAll(cardTickets);
                s.add(offerTicketBean);
                showCancelOrderDialog(s);
            } else if (view.getId() == R.id.ll_bill) {
                // Opening the invoice screen depends on the balance state last computed by
                // changeReturnOrWithdrawal.
                if (isSelectBill)
                    StartUtils.goMyBillActivity(this, 1);
                else
                    ToastUtils.showShort("使用返利帐户或优惠券支付不可开发票");

            } else if (view.getId() == R.id.ll_delivery) {
            }

        });

        // A change duration of 0 stops rows from flashing when notifyItemChanged refreshes the
        // invoice title.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // The preview request goes out only after the adapter and its click listener are in place,
        // so the result can be shown as soon as it arrives.
        mPresenter.loadData(skuId, quantity, ids);

        mRlFanlibalance.setOnClickListener(mFanliViewOnClickLiserner);
        mRlWithdrawalBalance.setOnClickListener(mRlWithdrawalViewOnClickLiserner);


    }

    @Override
    public void loadDataSuccess(ConfirmOrderData data) {
        this.data = data;
        // A nonzero skuId in the preview replaces the skuId list used for analytics. An itemId
        // entry, if present, is kept.
        if (data.getSkuId() != 0) {
            List<Integer> skuId_list = new ArrayList<>();
            skuId_list.add((int) data.getSkuId());
            map.put("skuId", skuId_list);
        }
        initAddress();
        // The first platform coupon is preselected. When its full-amount threshold formats as "0",
        // it is labelled as having no threshold.
        if (data.getAdminCoupons() != null && data.getAdminCoupons().size() > 0) {
            mAdminCoupon = data.getAdminCoupons().get(0);
            if ("0".equals(Utils.toIntOrDouble(data.getAdminCoupons().get(0).getCardTicketFullAmount()))) {
                mTvCouponname.setText("无门槛减" + data.getAdminCoupons().get(0).getCardTicketDiscount());
            } else {
                mTvCouponname.setText("满" + Utils.toIntOrDouble(data.getAdminCoupons().get(0).getCardTicketFullAmount()) + "减" + Utils.toIntOrDouble(data.getAdminCoupons().get(0).getCardTicketDiscount()));
            }
        }
        tvNeedPay.setText("¥" + data.getAmountPayable());
        // The payable amount must be stored before onBalanceSuccess runs, because
        // changeReturnOrWithdrawal subtracts the balances from it.
        mOrderPayMoney = data.getAmountPayable();
        mBalance = data.getAvailableBalance();
        list.clear();
        list.addAll(data.getOrders());
        msgList.clear();
        mSelectCouponDataList.clear();
        adapter.setNewData(list);
        // Builds one message bean per order. By default it takes the first shipping method and the
        // first store coupon, but only for stores that offer shipping methods. The other beans
        // keep their defaults.
        for (int i = 0; i < list.size(); i++) {
            ConfirmOrderMsgBean confirmOrderMsgBean = new ConfirmOrderMsgBean();
            msgList.add(confirmOrderMsgBean);
            List<ConfirmOrderData.OrdersBean.SuportShippingMethodsBean> suportShippingMethods = list.get(i).getSuportShippingMethods();
            if (suportShippingMethods != null && suportShippingMethods.size() > 0) {
                storeId = list.get(i).getStore().getId();
                msgList.get(i).setStoreId((String.valueOf(storeId)));
                msgList.get(i).setShippingMethodId(suportShippingMethods.get(0).getId() + "");
                if (list.get(i).getCardTickets() != null && list.get(i).getCardTickets().size() > 0)
                    msgList.get(i).setCardTicketId(list.get(i).getCardTickets().get(0).getCardTicketId() + "");
            }
            if (list.get(i).getCardTickets() != null && list.get(i).getCardTickets().size() > 0) {
                // Only stores with coupons get a SelectCouponData entry. Its shipping id is null
                // when the store offers no shipping method.
                mSelectCouponDataList.add(new SelectCouponData(list.get(i).getStore().getId(), list.get(i).getCardTickets().get(0).getCardTicketId(), suportShippingMethods == null || suportShippingMethods.size() <= 0 ? null : suportShippingMethods.get(0).getId()));
                // The row shows the threshold and discount of the preselected first coupon, and
                // reCalculate keeps these values current.
                list.get(i).setCardTicketUpmoney(list.get(i).getCardTickets().get(0).getCardTicketUpmoney());
                list.get(i).setCardTicketSum(list.get(i).getCardTickets().get(0).getCardTicketSum());
            }
        }
        // Only the rebate and cash balances from the preview are copied. onBalanceSuccess then
        // switches on every positive balance by default and recomputes the amount shown.
        BalanceData balanceData = new BalanceData();
        balanceData.setReturnBalance(data.getReturnBalance());
        balanceData.setWithdrawalBalance(data.getWithdrawalBalance());
        onBalanceSuccess(balanceData);
    }

    /**
     * Shows the default receiver. With none, the address fields stay empty and mAddressId stays
     * unset.
     */
    private void initAddress() {
        ConfirmOrderData.DefaultReceiverBean addressBean = data.getDefaultReceiver();
        if (addressBean == null) return;
        mAddressId = String.valueOf(addressBean.getId());
        tvName.setText(addressBean.getConsignee());
        tvPhone.setText(addressBean.getPhone());
        tvAddress.setText(addressBean.getAreaname() + addressBean.getAddress());
    }

    @Override
    public void changeAddress(String data) {
        mAddressId = data;
        // Clearing storeId and cardTicketId stops the next reCalculate from refreshing any row's
        // coupon values, because that refresh requires both to be greater than 0.
        shippingMethodId = 0;
        storeId = cardTicketId = 0L;
        mPresenter.addAddress(mAddressId);
    }

    @Override
    public void changeBill(String invoiceId, String invoiceTitle, String invoiceTaxNumber) {
        // The invoice belongs to the row that opened the invoice screen, which the click handler
        // recorded in mChoosePos.
        msgList.get(mChoosePos).setStoreId(String.valueOf(storeId));
        msgList.get(mChoosePos).setInvoiceTaxNumber(invoiceTaxNumber);
        msgList.get(mChoosePos).setInvoiceTitle(invoiceTitle);
        msgList.get(mChoosePos).setInvoiceId(invoiceId);
        list.get(mChoosePos).setBillTitle(invoiceTitle);
        adapter.notifyItemChanged(mChoosePos);
    }

    @Override
    public void reCalculate(PriceBean1 priceBean, int i) {
        // The platform coupon list is replaced by the recalculated one. mAdminCoupon itself is
        // kept.
        data.setAdminCoupons(priceBean.getAdminCoupons());
        //刷新交易券面额
        for (int i1 = 0; i1 < list.size(); i1++) {
            // Only the row of the tapped store takes the chosen coupon's threshold and sum. The
            // refresh is skipped when no coupon or a reset value (0) is chosen.
            if (list.get(i1).getCardTickets() != null && list.get(i1).getCardTickets().size() > 0 &&
                    storeId > 0 && cardTicketId != null && cardTicketId > 0)
                if (list.get(i1).getStore().getId() == storeId)
                    if (list.get(i1).getCardTickets() != null && list.get(i1).getCardTickets().size() > 0) {
                        for (int j = 0; j < list.get(i1).getCardTickets().size(); j++) {
                            if (cardTicketId == list.get(i1).getCardTickets().get(j).getCardTicketId()) {
                                list.get(i1).setCardTicketUpmoney(list.get(i1).getCardTickets().get(j).getCardTicketUpmoney());
                                list.get(i1).setCardTicketSum(list.get(i1).getCardTickets().get(j).getCardTicketSum());
                                break;
                            }
                        }

                    }
        }
        // Label order: the chosen platform coupon first, then the no-coupon label when coupons
        // exist but none is chosen, else the label for none available.
        if (mAdminCoupon != null) {
            if ("0".equals(Utils.toIntOrDouble(mAdminCoupon.getCardTicketFullAmount()))) {
                mTvCouponname.setText("无门槛减" + mAdminCoupon.getCardTicketDiscount());
            } else {
                mTvCouponname.setText("满" + Utils.toIntOrDouble(mAdminCoupon.getCardTicketFullAmount()) + "减" + Utils.toIntOrDouble(mAdminCoupon.getCardTicketDiscount()));
            }
        } else if (data.getAdminCoupons() != null && data.getAdminCoupons().size() > 0) {
            mTvCouponname.setText("不使用优惠券");
        } else {
            mTvCouponname.setText("无");
        }
        // Each store price is matched to its row by store id. Rows with no matching price keep
        // their old amount.
        for (PriceBeanItem os : priceBean.getOrderPrice()) {
            for (int i1 = 0; i1 < list.size(); i1++) {
                ConfirmOrderData.OrdersBean.StoreBean store = list.get(i1).getStore();
                if (store != null && store.getId() == os.getStoreId()) {
                    list.get(i1).setAmount(Double.parseDouble(os.getOrderPrice()));
                    // Discount shown for a store: its order's price from the initial load minus the
                    // recalculated store price. Example: price 200 and store price 170 give 30.
                    list.get(i1).setPromoteSalesMoney(new BigDecimal(list.get(i1).getPrice()).subtract(new BigDecimal(os.getOrderPrice())));
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
        // When the total cannot be parsed, "--" is shown and mOrderPayMoney keeps its earlier
        // value. The balance recompute is also skipped, so the screen does not show a payable
        // amount built from a stale total.
        boolean totalParsed = true;
        try {
            tvNeedPay.setText(priceBean.getTotalPrice());
            mOrderPayMoney = Double.valueOf(priceBean.getTotalPrice());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            tvNeedPay.setText("--");
            ToastUtils.showShort("价格计算异常，现金余额账户暂无法使用，请联系客服:E904");
            totalParsed = false;
        }
        // The row last clicked (mChoosePos) takes the result of its own choice. Mode 1 records the
        // shipping method and mode 0 the store coupon, where null means no coupon; mode 2 (the
        // platform coupon) leaves every row as it is.
        if (i != 2) msgList.get(mChoosePos).setStoreId(String.valueOf(storeId));
        if (i == 1) {
            msgList.get(mChoosePos).setShippingMethodId(String.valueOf(shippingMethodId));
        } else if (i == 0) {
            msgList.get(mChoosePos).setCardTicketId(cardTicketId == null ? null : String.valueOf(cardTicketId));
        }
        if (totalParsed) changeReturnOrWithdrawal();
    }

    @Override
    public void createOrderSuccess(CreateOrderMsg data) {
        // Order creation returns order serials. The presenter turns these into one pay serial, and
        // getPaySnsSuccess receives it.
        mPresenter.getPaySn(data.getOrderSns());
    }

    @Override
    public void getPaySnsSuccess(SnsData data) {
        // Opens payment with the pay serial and total, then closes this screen so it cannot be
        // confirmed twice.
        ARouterCenter.goPayActivity(data.getSn(), data.getAllMoney());
        finish();
    }

    private double mBalance;
    private BalanceData mBalanceData;
    private ConfirmOrderData.AdminCoupon mAdminCoupon;

    /**
     * A balance is available when it is greater than 0, and it then starts selected. The rebate
     * row also turns on when only the increment balance is positive. Either way, its label shows
     * the rebate balance.
     */
    public void onBalanceSuccess(BalanceData data) {
        mBalanceData = data;
        if ((data.getReturnBalance() != null && data.getReturnBalance().compareTo(new BigDecimal(0)) > 0)
                || (data.getReturnIncrementBalance() != null && data.getReturnIncrementBalance().compareTo(new BigDecimal(0)) > 0)
        ) {
            mTvReturnIncrementBalance.setText("使用返利金额" + Utils.bigDecimalToTwo(data.getReturnBalance()) + "元");
            mIvFanlibalance.setImageResource(R.drawable.pay_check_circle);
            mCreateOrdeParams.setUseReturn(true);
            mCreateOrdeParams.setCanUseReturn(true);
        } else {
            mIvFanlibalance.setImageResource(R.drawable.pay_uncheck_circle);
            mCreateOrdeParams.setUseReturn(false);
            mCreateOrdeParams.setCanUseReturn(false);
        }
        if (data.getWithdrawalBalance() != null && data.getWithdrawalBalance().compareTo(new BigDecimal(0)) > 0) {
            mTvWithdrawalBalance.setText("使用现金账户余额" + Utils.bigDecimalToTwo(data.getWithdrawalBalance()) + "元");
            mIvWithdrawalBalance.setImageResource(R.drawable.pay_check_circle);
            mCreateOrdeParams.setUseBalanceV2(true);
            mCreateOrdeParams.setCanUseBalanceV2(true);
        } else {
            mIvWithdrawalBalance.setImageResource(R.drawable.pay_uncheck_circle);
            mCreateOrdeParams.setUseBalanceV2(false);
            mCreateOrdeParams.setCanUseBalanceV2(false);
        }
        // The payable amount is recomputed at once, so the default selections show up in the
        // total.
        changeReturnOrWithdrawal();
    }

    /**
     * Keeps the row's shown note and its message bean memo the same. position must be valid in
     * both lists.
     */
    public void setNoteData(int position, String s) {
        list.get(position).setOrderNote(s);
        msgList.get(position).setMemo(s);
    }

    /**
     * Checks run in order: every row must have a shipping id, then a receiver address must exist.
     * Only after both pass is the order sent, directly or after a balance notice.
     */
    private void checkOrder() {
        for (int i = 0; i < msgList.size(); i++) {
            if (msgList.get(i).getShippingMethodId().equals("")) {
                ToastUtils.showShort("请选择配送方式");
                return;
            }
        }
        if (data.getDefaultReceiver() == null || data.getDefaultReceiver().getAddress().equals("")) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
        // Splits the total between the balances, rebate first. For example, a total of 100 with
        // rebate 30 and cash 50 uses 30 and 50. A total of 60 uses 30 and 30. A total of 20 uses
        // 20 and 0.
        if (mCreateOrdeParams.isUseReturn() || mCreateOrdeParams.isUseBalanceV2()) {
            double amount = mOrderPayMoney;
            BigDecimal amountb = BigDecimal.valueOf(amount);
            BigDecimal bigDecimalForPlatformBalance = new BigDecimal(0);
            BigDecimal bigDecimalForWithdrawalBalance = new BigDecimal(0);
            BigDecimal temp = null;
            if (mCreateOrdeParams.isUseReturn()) {
                if (mCreateOrdeParams.isUseBalanceV2()) {
                    temp = amountb.subtract(mBalanceData.getReturnBalance());
                    if (temp.compareTo(new BigDecimal(0)) > 0) {
                        bigDecimalForPlatformBalance = mBalanceData.getReturnBalance();
                        if (temp.subtract(mBalanceData.getWithdrawalBalance()).compareTo(new BigDecimal(0)) > 0) {
                            bigDecimalForWithdrawalBalance = mBalanceData.getWithdrawalBalance();
                        } else {
                            bigDecimalForWithdrawalBalance = temp;
                        }
                    } else {
                        bigDecimalForPlatformBalance = amountb;
                    }
                } else {
                    temp = amountb.subtract(mBalanceData.getReturnBalance());
                    if (temp.compareTo(new BigDecimal(0)) > 0) {
                        bigDecimalForPlatformBalance = mBalanceData.getReturnBalance();
                    } else {
                        bigDecimalForPlatformBalance = amountb;
                    }
                }
            } else {
                if (mCreateOrdeParams.isUseBalanceV2()) {
                    temp = amountb.subtract(mBalanceData.getWithdrawalBalance());
                    if (temp.compareTo(new BigDecimal(0)) > 0) {
                        bigDecimalForWithdrawalBalance = mBalanceData.getWithdrawalBalance();
                    } else {
                        bigDecimalForWithdrawalBalance = amountb;
                    }
                }
            }
            // The amounts are saved into mBalanceData here, and nextOrder reads them back. The
            // order is sent only when the user confirms the notice dialog.
            if (bigDecimalForWithdrawalBalance.compareTo(new BigDecimal(0)) >= 0 || bigDecimalForPlatformBalance.compareTo(new BigDecimal(0)) >= 0) {
                String message = "";
                if (bigDecimalForPlatformBalance.compareTo(new BigDecimal(0)) >= 0) {
                    message = "返利账户余额抵扣：" + Utils.bigDecimalToTwo(bigDecimalForPlatformBalance) + "元(不可开票)\n";
                    mBalanceData.setUseReturnBalance(bigDecimalForPlatformBalance);
                }
                if (bigDecimalForWithdrawalBalance.compareTo(new BigDecimal(0)) >= 0) {
                    message += "现金账户余额抵扣：" + Utils.bigDecimalToTwo(bigDecimalForWithdrawalBalance) + "元\n";
                    mBalanceData.setUseWithdrawalBalance(bigDecimalForWithdrawalBalance);
                }


                new Iknow1DialogFragment(ConfirmOrderActivity.this, "账户余额抵扣提示", message, new Iknow1DialogFragment.OnKnowCallback() {
                    @Override
                    public void onConfirm() {
                        nextOrder();
                    }
                }).show(getSupportFragmentManager(), "Iknow1DialogFragment");
            }
        } else {
            nextOrder();
        }
    }

    /**
     * -1 until the preview loads. After that it holds the total from the preview or from the
     * latest parseable recalculation.
     */
    double mOrderPayMoney = -1;

    /**
     * Sends the order. A balance that is switched off is sent as 0, and a balance that is switched
     * on is sent as the amount saved by checkOrder.
     */
    private void nextOrder() {

        BigDecimal bigDecimalForPlatformBalance = new BigDecimal(0);
        BigDecimal bigDecimalForWithdrawalBalance = new BigDecimal(0);
        if (mCreateOrdeParams.isUseReturn()) {
            bigDecimalForPlatformBalance = mBalanceData.getReturnBalance();
            bigDecimalForPlatformBalance = mBalanceData.getUseReturnBalance();
        }
        if (mCreateOrdeParams.isUseBalanceV2()) {
            bigDecimalForWithdrawalBalance = mBalanceData.getWithdrawalBalance();
            bigDecimalForWithdrawalBalance = mBalanceData.getUseWithdrawalBalance();
        }

        // Without invoice permission, every row's invoice title, tax number and id are cleared, so
        // an invoice chosen earlier is not sent.
        if (!isSelectBill) {
            if (msgList != null && msgList.size() > 0) {
                if (msgList != null && msgList.size() > 0) {
                    for (ConfirmOrderMsgBean confirmOrderMsgBean : msgList) {
                        confirmOrderMsgBean.setInvoiceTitle(null);
                        confirmOrderMsgBean.setInvoiceTaxNumber(null);
                        confirmOrderMsgBean.setInvoiceId(null);
                    }
                }
            }
        }
        // The platform coupon is sent as its ticket id, or 0 when none is chosen.
        mPresenter.createOrder(msgList, mAdminCoupon == null ? 0 : mAdminCoupon.getCardTicketId(), mAddressId, bigDecimalForPlatformBalance, bigDecimalForWithdrawalBalance);
    }

    /**
     * Shows the tapped store's coupons on a bottom wheel. On confirm it records the choice and
     * asks the presenter to recalculate in mode 0.
     */
    private void showCancelOrderDialog(List<OfferTicketBean> s) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog_bottom);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_order, null);
        WheelView wheelView = dialogView.findViewById(R.id.wheel_view);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialogView.findViewById(R.id.tv_sure);
        // Starts at index 0, so confirming without scrolling picks the first coupon. The array
        // lets the lambdas change the value.
        int[] choosePos = {0};
        wheelView.setCyclic(false);
        wheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return s.size();
            }

            @Override
            public Object getItem(int index) {

                // The no-coupon entry is matched by its name. The others are labelled by threshold
                // and sum, with no-threshold wording when the threshold formats as "0".
                if ("不使用优惠券".equals(s.get(index).getCardTicketName())) {
                    return "不使用优惠券";
                }
                if ("0".equals(Utils.toIntOrDouble(s.get(index).getCardTicketUpmoney()))) {
                    return "无门槛减" + Utils.toIntOrDouble(s.get(index).getCardTicketSum());
                }
                return "满" + Utils.toIntOrDouble(s.get(index).getCardTicketUpmoney()) + "减" + Utils.toIntOrDouble(s.get(index).getCardTicketSum());
            }

            @Override
            public int indexOf(Object o) {
                return 0;
            }
        });
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            dialog.dismiss();
            // Choosing a store coupon drops the platform coupon, so the recalculation runs without
            // one.
            mAdminCoupon = null;  //将选中平台优惠券设置为空
            if (choosePos[0] == -1) {
                list.get(mChoosePos).setOfferFee("不使用优惠券");
                cardTicketId = null;
            } else {
                list.get(mChoosePos).setOfferFee(s.get(choosePos[0]).getCardTicketName() + "  ￥" + s.get(choosePos[0]).getCardTicketSum());
                cardTicketId = s.get(choosePos[0]).getCardTicketId();
            }
            // Any existing entry for this store is removed before the new one is added, which
            // keeps one entry per store.
            if (mSelectCouponDataList.size() > 0) {
                int tempPos = -1;
                for (int i = 0; i < mSelectCouponDataList.size(); i++) {
                    if (mSelectCouponDataList.get(i).getStoreId() == storeId) {
                        tempPos = i;
                        break;
                    }
                }
                if (tempPos != -1) {
                    mSelectCouponDataList.remove(tempPos);
                }
            }
            String selectedShippingId = msgList.get(mChoosePos).getShippingMethodId();
            // An empty shipping id on the row is sent as 0.
            mSelectCouponDataList.add(new SelectCouponData(storeId, cardTicketId, selectedShippingId.isEmpty() ? 0 : Long.parseLong(selectedShippingId)));
            mPresenter.calculate1(mSelectCouponDataList, mAdminCoupon == null ? 0 : mAdminCoupon.getCardTicketId(), 0);
        });
        wheelView.setOnItemSelectedListener(index -> {
            // The last wheel item is the appended no-coupon entry, and -1 stands for it.
            if (index == s.size() - 1) {
                choosePos[0] = -1;
            } else {
                choosePos[0] = index;
            }
        });
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Picks a shipping method for the tapped row from a bottom wheel. On confirm it sets the row's
     * delivery label and the shippingMethodId field.
     */
    private void showShippingMethodId(List<ConfirmOrderData.OrdersBean.SuportShippingMethodsBean> s) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog_bottom);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_order, null);
        WheelView wheelView = dialogView.findViewById(R.id.wheel_view);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialogView.findViewById(R.id.tv_sure);
        int[] choosePos = {0};
        wheelView.setCyclic(false);
        WheelAdapter adapter = new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return s.size();
            }

            @Override
            public Object getItem(int index) {
                return s.get(index).getName() + " ¥" + s.get(index).getFee();
            }

            @Override
            public int indexOf(Object o) {
                return 0;
            }
        };
        wheelView.setAdapter(adapter);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            dialog.dismiss();
            // The row label is the same "name ¥fee" text that the wheel shows.
            list.get(mChoosePos).setDelivery(String.valueOf(adapter.getItem(choosePos[0])));
            shippingMethodId = s.get(choosePos[0]).getId();
        });
        wheelView.setOnItemSelectedListener(index -> choosePos[0] = index);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }

    @OnClick({R2.id.tv_sure, R2.id.layout_address, R2.id.rl_pingtaiyouhui})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sure) {
            checkOrder();
            // The analytics event is logged on every tap, whether or not checkOrder went on to
            // send the order.
            SingleLogUtil.getInstance().onEventObject(mContext, true, "to_sure_order", map, "确认下单");
        } else if (id == R.id.layout_address) {
            StartUtils.goMyAddressActivity(this, 1);
        } else if (id == R.id.rl_pingtaiyouhui) {
            // The platform coupon list comes from the latest preview or recalculation.
            if (data.getAdminCoupons() == null || data.getAdminCoupons().size() == 0) {
                ToastUtils.showShort("无可用平台优惠券");
                return;
            }

            // The chosen coupon is marked by id. When none is chosen, the check flags keep their
            // earlier values.
            if (mAdminCoupon != null) {
                for (ConfirmOrderData.AdminCoupon item : data.getAdminCoupons()) {
                    if (item.getId() == mAdminCoupon.getId()) {
                        item.setCheck(true);
                    } else {
                        item.setCheck(false);
                    }
                }
            }

            // A no-coupon entry with ticket id 0 is added at the end. The callback below
            // recognises it by its info text.
            List<ConfirmOrderData.AdminCoupon> sources = new ArrayList<>();
            ConfirmOrderData.AdminCoupon coupon = new ConfirmOrderData.AdminCoupon();
            coupon.setAdminCouponInfo("不使用优惠券");
            coupon.setCardTicketName("");
            coupon.setCardTicketId(0L);
            sources.addAll(data.getAdminCoupons());
            sources.add(coupon);

            new PlatformCouponDialogFragment(this, sources, new CallbackShop() {
                @Override
                public void onClickCoupon(ConfirmOrderData.AdminCoupon coupon) {
                    super.onClickCoupon(coupon);
                    if (coupon.getAdminCouponInfo().equals("不使用优惠券")) {
                        mAdminCoupon = null;
                    } else {
                        mAdminCoupon = coupon;
                    }
                    // Recalculates with the current store coupons and the new platform coupon, 0
                    // when none, in mode 2.
                    mPresenter.calculate1(mSelectCouponDataList, mAdminCoupon == null ? 0 : mAdminCoupon.getCardTicketId(), 2);
                }
            }).show(getSupportFragmentManager(), "PlatformCouponDialogFragment");
        }
    }

    /**
     * Toggles the rebate balance, but only when it was available at load. The icon is set from the
     * old state before the flag flips, and then the total is recomputed.
     */
    private CommonViewOnClickLiserner mFanliViewOnClickLiserner = new CommonViewOnClickLiserner() {
        @Override
        public void onCommonClick(View v) {
            if (mCreateOrdeParams.isCanUseReturn()) {
                mIvFanlibalance.setImageResource(mCreateOrdeParams.isUseReturn() ? R.drawable.pay_uncheck_circle : R.drawable.pay_check_circle);
                mCreateOrdeParams.setUseReturn(!mCreateOrdeParams.isUseReturn());
                changeReturnOrWithdrawal();
            } else {
                ToastUtils.showShort("暂无返利金额可使用");
            }
        }
    };

    /**
     * Shows the total minus each selected balance, floored at 0.00. For example, a total of 100
     * with rebate 30 and cash 50 both selected shows 20.00. A rebate balance larger than the total
     * clears invoice permission.
     */
    private void changeReturnOrWithdrawal() {
        isSelectBill = true;
        BigDecimal temp = null;
        temp = BigDecimal.valueOf(mOrderPayMoney);
        if (mCreateOrdeParams.isUseReturn()) {
            if (temp.subtract(mBalanceData.getReturnBalance()).compareTo(new BigDecimal(0)) < 0) {
                isSelectBill = false;
            }
            if (mCreateOrdeParams.isUseBalanceV2()) {
                temp = temp.subtract(mBalanceData.getReturnBalance())
                        .subtract(mBalanceData.getWithdrawalBalance());
            } else {
                temp = temp.subtract(mBalanceData.getReturnBalance());
            }
        } else {
            if (mCreateOrdeParams.isUseBalanceV2()) {
                temp = temp.subtract(mBalanceData.getWithdrawalBalance());
            }
        }
        if (temp.compareTo(new BigDecimal(0)) > 0) {
            DecimalFormat format = new DecimalFormat("#0.00");
            Utils.setTextSpanable(tvNeedPay, format.format(temp.doubleValue()));
        } else {
            Utils.setTextSpanable(tvNeedPay, "0.00");
        }
    }


    /**
     * Same toggle as the rebate listener, applied to the cash balance and its icon.
     */
    private CommonViewOnClickLiserner mRlWithdrawalViewOnClickLiserner = new CommonViewOnClickLiserner() {
        @Override
        public void onCommonClick(View v) {
            if (mCreateOrdeParams.isCanUseBalanceV2()) {
                mIvWithdrawalBalance.setImageResource(mCreateOrdeParams.isUseBalanceV2() ? R.drawable.pay_uncheck_circle : R.drawable.pay_check_circle);
                mCreateOrdeParams.setUseBalanceV2(!mCreateOrdeParams.isUseBalanceV2());
                changeReturnOrWithdrawal();
            } else {
                ToastUtils.showShort("暂无现金余额可使用");
            }
        }
    };

}
