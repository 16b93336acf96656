/*
 * Drives an order-confirmation screen. It checks whether platform unified payment applies, fetches
 * balance, discount activities, installment plans and rebate ranges, and creates the order. Each
 * request is an API object built with an RxJava observer whose callbacks report to the view;
 * failures go to ResponBodyUtil.handleError, except in the platform check. sendCreateOrder takes
 * the platform-check data as an argument and stores it in a field. It reads that field when the
 * order response arrives, to choose between opening the order detail and the pay screen. Order
 * creation also logs an analytics event with the order parameters, installment count, and sku and
 * item ids.
 */
package com.galvino.movingrescue.presenter;

import android.content.Intent;

import com.google.gson.Gson;
import com.galvino.movingrescue.activity.PayActivity;
import com.galvino.movingrescue.activity.TyreOrderDetailActivity;
import com.galvino.movingrescue.api.CalculateInstallmentApi;
import com.galvino.movingrescue.api.CheckPlatformOrderCheckApi;
import com.galvino.movingrescue.api.CreateOrderApi;
import com.galvino.movingrescue.api.GetDiscountActivitiesApi;
import com.galvino.movingrescue.api.TaurusPayApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.bean.CartItemsData;
import com.galvino.movingrescue.bean.CheckPlatformOrderCheckData;
import com.galvino.movingrescue.bean.CreateOrdeParams;
import com.galvino.movingrescue.bean.GetActivitiesOrCouponsData;
import com.galvino.movingrescue.bean.IncrRangeByRebateBean;
import com.galvino.movingrescue.bean.InstallmentData;
import com.galvino.movingrescue.fragment.dialog.Iknow1DialogFragment;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IConfirmTyreOrderView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfirmTypeOrderPresenter extends IBasePresenter<IConfirmTyreOrderView> {

    public ConfirmTypeOrderPresenter(IConfirmTyreOrderView mView) {
        super(mView);
    }

    /**
     * Platform-check data from the latest sendCreateOrder call; the order callback reads it
     * through ConfirmTypeOrderPresenter.this because the parameter of the same name shadows it,
     * and null skips the unified-pay branch.
     */
    private CheckPlatformOrderCheckData mCheckPlatformOrderCheckData;

    /**
     * Creates the order with the current location attached, then routes the user by the response:
     * unified pay, a wallet-usage dialog, or status-based navigation.
     */
    public void sendCreateOrder(CreateOrdeParams params, int fqNum, CheckPlatformOrderCheckData mCheckPlatformOrderCheckData) {
        this.mCheckPlatformOrderCheckData = mCheckPlatformOrderCheckData;
        // Balance payment is forced off on every order created here, whatever the caller set on
        // params.
        params.setUseBalance(false);
        // The analytics map gets the params object and installment count now; sku and item ids are
        // added after the request is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("CreateOrdeParams", params);
        map.put("fqNum", fqNum);
        // Location fields come from the last location held by LocationManager: latitude,
        // longitude, city code as cityId and area code as districtId.
        params.setLatitude(LocationManager.getInstance().getAMapLocation().getLatitude());
        params.setLongitude(LocationManager.getInstance().getAMapLocation().getLongitude());
        params.setCityId(LocationManager.getInstance().getAMapLocation().getCityCode());
        params.setDistrictId(LocationManager.getInstance().getAMapLocation().getAdCode());
        Observer<CommPojo<ShangCityOrder>> observer = new Observer<CommPojo<ShangCityOrder>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ShangCityOrder> commPojo) {
                mView.dismissLoadingDialog();
                // Under unified payment the order is not paid on this screen: the user goes
                // straight to the order detail and this activity closes.
                if (ConfirmTypeOrderPresenter.this.mCheckPlatformOrderCheckData != null && ConfirmTypeOrderPresenter.this.mCheckPlatformOrderCheckData.isUnifyPay()) {
                    IntentUtil.pushExtra(mView.getRxAppCompatActivity(), TyreOrderDetailActivity.class, "extraobj", commPojo.getData().getId(), -1);
                    mView.getRxAppCompatActivity().finish();
                    return;
                }
                // compareTo is used rather than equals so that a scaled zero such as 0.00 counts
                // as zero; with returnBalance 0.00 and accountBalance 12.50 the dialog still shows
                // because the second amount is non-zero.
                if ((commPojo.getData().getReturnBalance() != null
                        && commPojo.getData().getReturnBalance().compareTo(new BigDecimal(0)) != 0) || (commPojo.getData().getAccountBalance() != null
                        && commPojo.getData().getAccountBalance().compareTo(new BigDecimal(0)) != 0)
                ) {

                    // The dialog states the rebate and balance amounts in two decimals, and the
                    // routing below runs only after the user confirms.
                    Iknow1DialogFragment dialogFragment = new Iknow1DialogFragment(mView.getRxAppCompatActivity(), "钱包消费说明",
                            "本次钱包返利消费" + Utils.bigDecimalToTwo(commPojo.getData().getReturnBalance()) + "元(不可开票),余额消费"
                                    + Utils.bigDecimalToTwo(commPojo.getData().getAccountBalance()) + "元", new Callback() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            // Orders already WAIT_SEND or WAIT_AUDIT need no payment, so they open
                            // the detail screen and close this one; any other status opens the pay
                            // screen with the order and installment count and leaves this screen
                            // open.
                            if ("WAIT_SEND".equals(commPojo.getData().getStatus()) || "WAIT_AUDIT".equals(commPojo.getData().getStatus())) {
                                IntentUtil.pushExtra(mView.getRxAppCompatActivity(), TyreOrderDetailActivity.class, "extraobj", commPojo.getData().getId(), -1);
                                mView.getRxAppCompatActivity().finish();
                            } else {
                                Intent intent = new Intent(mView.getRxAppCompatActivity(), PayActivity.class);
                                intent.putExtra("extraobj", commPojo.getData());
                                intent.putExtra("intent_key_installment_num", fqNum);
                                mView.getRxAppCompatActivity().startActivity(intent);
                            }
                        }
                    });
                    dialogFragment.show(mView.getRxAppCompatActivity().getSupportFragmentManager(), "Iknow1DialogFragment");
                } else {
                    // Same status routing as the dialog's confirm, taken directly when both
                    // balance amounts are null or zero.
                    if ("WAIT_SEND".equals(commPojo.getData().getStatus()) || "WAIT_AUDIT".equals(commPojo.getData().getStatus())) {
                        IntentUtil.pushExtra(mView.getRxAppCompatActivity(), TyreOrderDetailActivity.class, "extraobj", commPojo.getData().getId(), -1);
                        mView.getRxAppCompatActivity().finish();
                    } else {
                        Intent intent = new Intent(mView.getRxAppCompatActivity(), PayActivity.class);
                        intent.putExtra("extraobj", commPojo.getData());
                        intent.putExtra("intent_key_installment_num", fqNum);
                        mView.getRxAppCompatActivity().startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The request starts before the analytics event is logged, so the event is recorded
        // regardless of the order's outcome.
        new CreateOrderApi(this, params, observer).build().asynRequest();
        List<Object> skuId = new ArrayList<>();
        List<Object> itemId = new ArrayList<>();

        for (CartItemsData item : params.getItemList()) {
            // Sku ids are parsed to integers; a non-numeric sku id throws NumberFormatException
            // here, after the request has already been sent.
            skuId.add(Integer.parseInt(item.getSkuId()));
            itemId.add(item.getItemId());
        }
        map.put("skuId", skuId);
        map.put("itemId", itemId);
        SingleLogUtil.getInstance().onEventObject(mView.getRxAppCompatActivity(), true, "sendCreateOrder", map, "提交订单");
    }

    /**
     * Requests balance data for order creation; the result is converted with Utils.getBalanceData
     * before reaching the view, and a null response or null data yields no callback.
     */
    public void sendBalance(String itemId) {
        Observer<CommPojo<BalanceData>> observer = new Observer<CommPojo<BalanceData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<BalanceData> balanceDataCommPojo) {
                if (balanceDataCommPojo == null || balanceDataCommPojo.getData() == null) return;
                if (mView != null) {
                    mView.onBalanceSuccess(Utils.getBalanceData(balanceDataCommPojo.getData()));
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("ownerFlag", false);
        map.put("source", "createOrder");
        // itemId is added only when non-empty; otherwise the request carries just the owner flag
        // and source.
        if (!LanrarioStringUtils.isEmpty(itemId)) {
            map.put("itemId", itemId);
        }
        new TaurusPayApi(this, map, observer).build().asynRequest();
    }

    /**
     * Adds the application key into the caller's own map, so the caller sees that entry
     * afterwards; data is forwarded to the view only when non-null.
     */
    public void sendGetActivitiesOrCoupons(Map<String, Object> map) {
        map.put("application", "app_obvirel");
        Observer<CommPojo<GetActivitiesOrCouponsData>> observer = new Observer<CommPojo<GetActivitiesOrCouponsData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<GetActivitiesOrCouponsData> getActivitiesOrCouponsDataCommPojo) {
                if (getActivitiesOrCouponsDataCommPojo.getData() != null) {
                    mView.onSendGetActivitiesOrCouponsSuccess(getActivitiesOrCouponsDataCommPojo.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        new GetDiscountActivitiesApi(this, map, observer).build().asynRequest();
    }

    /**
     * 计算花呗分期
     */
    public void calculateInstallment(BigDecimal payAmount) {
        // Fixed pay name and plugin mark the request as an installment quote for the given amount;
        // both success and error dismiss the loading dialog, and the returned list reaches the
        // view as is.
        Map<String, Object> params = new HashMap<>();
        params.put("payAmount", payAmount);
        params.put("payName", "花呗APP支付");
        params.put("payPlugin", "aliPayPluginHuabeiV2");
        Observer<CommListPojo<InstallmentData>> observer = new Observer<CommListPojo<InstallmentData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<InstallmentData> commListPojo) {
                mView.dismissLoadingDialog();
                mView.onCalculateInstallment(commListPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoadingDialog();
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new CalculateInstallmentApi(this, params, observer).build().asynRequest();
    }

    /**
     * Requests the rebate amount range for the order and passes it to the view
     * together with the given saved amount and order amount.
     */
    public void getIncrRangeByRebateAmount(BigDecimal returnBalance, BigDecimal orderAmount, BigDecimal orderTotalAmount,
                                           List requestList, BigDecimal bigDecimalSave) {
        // The request body is a JSON object of the four inputs, serialized by Gson; bigDecimalSave
        // is not sent and is only passed through to the view.
        Map<Object, Object> params = new HashMap<>();
        params.put("returnBalance", returnBalance);
        params.put("orderAmount", orderAmount);
        params.put("orderTotalAmount", orderTotalAmount);
        params.put("requestList", requestList);
        Observer<CommPojo<IncrRangeByRebateBean>> observer = new Observer<CommPojo<IncrRangeByRebateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<IncrRangeByRebateBean> commPojo) {
                mView.getIncrRangeByRebateAmount(commPojo.getData(), bigDecimalSave, orderAmount);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // On error the view is still called, with null data, so it can proceed using the
                // saved amount and order amount.
                mView.getIncrRangeByRebateAmount(null, bigDecimalSave, orderAmount);
            }

            @Override
            public void onComplete() {
            }
        };

        Gson gson = new Gson();
        new BaseApi(this, SingleManager.getApiServiceInstance().incrRangeByRebateAmount(
                RequestBody.create(MediaType.parse("application/json"), gson.toJson(params))), observer).build().asynRequest();
    }

    /**
     * Asks whether the platform order check applies; on error the view gets
     * onPlatformOrderFail(null) instead of the shared error handler.
     */
    public void checkPlatformOrderCheck() {
        Observer<CommPojo<CheckPlatformOrderCheckData>> observer = new Observer<CommPojo<CheckPlatformOrderCheckData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CheckPlatformOrderCheckData> checkPlatformOrderCheckDataCommPojo) {
                mView.dismissLoadingDialog();
                mView.onPlatformOrderSuccess(checkPlatformOrderCheckDataCommPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                mView.onPlatformOrderFail(null);
            }

            @Override
            public void onComplete() {
            }
        };
        new CheckPlatformOrderCheckApi(this, observer).build().asynRequest();
    }
}
