/*
 * Drives the order confirmation screen: it posts one shared request map to the confirm, price,
 * create-order and payment serial endpoints and hands each parsed response to the view. Every
 * method adds to the map field and only two keys are ever removed, so later requests carry the
 * keys that earlier ones set. That expects loadData first, then address changes and
 * recalculations, then createOrder and getPaySn. It also forwards RxBus address and invoice events
 * to the view on the main thread.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.model.bean.ConfirmOrderMsgBean;
import com.qs.moduleshop.model.bean.CreateOrderMsg;
import com.qs.moduleshop.model.bean.PriceBean1;
import com.qs.moduleshop.model.bean.SelectCouponData;
import com.qs.moduleshop.model.bean.SnsData;
import com.qs.moduleshop.model.contract.ConfirmOrderContract;
import com.qs.moduleshop.model.helper.MsgEvent;
import com.qs.moduleshop.model.helper.RxBus;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.View> {

    private Context mContext;
    /**
     * Never cleared, so each key stays until it is overwritten or removed.
     */
    private Map<String, Object> map = new HashMap<>();

    public ConfirmOrderPresenter(Context context) {
        mContext = context;
        registerEvent();
    }

    /**
     * Product keys are added only for a non-zero productId and cart keys only for a non-empty
     * skuIds, and both can be present at once; skuIds must not be null, since size() is called on
     * it.
     */
    public void loadData(long productId, long productNum, List<String> skuIds) {
        showLoading(mContext);
        if (productId != 0) {
            map.put("skuId", productId);
            map.put("quantity", productNum);
        }

        if (skuIds.size() != 0) {
            map.put("cartItemIds", skuIds);
        }

        addSubscribe(mApi.makeSureOrders(Utils.handleJson(map)).compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<ConfirmOrderData>(mView) {
                    @Override
                    public void onNext(ConfirmOrderData data) {
                        mView.loadDataSuccess(data);
                    }
                }));
    }

    /**
     * Dropping storeTicketShippings leaves coupon choices from calculate1 out of this reconfirm,
     * while the loadData keys stay; a receiverId equal to "" keeps the one stored earlier, and
     * null would throw from equals.
     */
    public void addAddress(String receiverId) {
        if (!receiverId.equals("")) {
            map.put("receiverId", receiverId);
        }
        map.remove("storeTicketShippings");
        addSubscribe(mApi.makeSureOrders(Utils.handleJson(map)).compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<ConfirmOrderData>(mView) {
                    @Override
                    public void onNext(ConfirmOrderData data) {
                        mView.loadDataSuccess(data);
                    }
                }));
    }


    public void calculate1(List<SelectCouponData> coupons, long Id, int type) {
        showLoading(mContext);
        // Drops duplicate coupons as judged by SelectCouponData equality, keeping first-occurrence
        // order, e.g. A, B, A becomes A, B.
        List<SelectCouponData> mCoupons = new ArrayList<>(new LinkedHashSet<>(coupons));
        map.put("storeTicketShippings", mCoupons);
        // A zero id removes any card ticket id left by an earlier call; e.g. a call with 55
        // followed by one with 0 sends no adminCardTicketId.
        if (Id == 0) {
            map.remove("adminCardTicketId");
        }
        if (Id != 0) {
            map.put("adminCardTicketId", Id);
        }

        addSubscribe(mApi.calculate(Utils.handleJson(map)).compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<PriceBean1>(mView) {
                    @Override
                    public void onNext(PriceBean1 priceBean) {
                        // type is never sent; it is passed back unchanged so the view knows which
                        // change this price answers.
                        mView.reCalculate(priceBean, type);
                    }
                }));
    }

    public void createOrder(List<ConfirmOrderMsgBean> storeTicketShippings, long adminCardTicketId, String receiverId, BigDecimal returnBalance, BigDecimal withdrawalBalance) {
        showLoading(mContext);
        map.put("storeTicketShippings", storeTicketShippings);
        map.put("receiverId", receiverId);
        map.put("returnBalance", returnBalance);
        map.put("withdrawalBalance", withdrawalBalance);
        // A zero id does not remove the key, so an id left by calculate1 is still sent; e.g.
        // calculate1 with 55 followed by createOrder with 0 sends 55.
        if (adminCardTicketId != 0) {
            map.put("adminCardTicketId", adminCardTicketId);
        }

        addSubscribe(mApi.createOrder(Utils.handleJson(map)).compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<CreateOrderMsg>(mView) {
                    @Override
                    public void onNext(CreateOrderMsg data) {
                        mView.createOrderSuccess(data);
                    }
                }));
    }

    public void getPaySn(List<String> orderIds) {
        showLoading(mContext);
        map.put("orderIds", orderIds);
        addSubscribe(mApi.getPaySn(Utils.handleJson(map)).compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<SnsData>(mView) {
                    @Override
                    public void onNext(SnsData data) {
                        mView.getPaySnsSuccess(data);
                    }
                }));
    }

    /**
     * Code 10002 passes the message to changeAddress and code 10003 passes the invoice id, title
     * and number to changeBill; other codes are ignored. Observing on the main thread matters
     * because both handlers call into the view.
     */
    private void registerEvent() {
        addSubscribe(RxBus.toObservable(MsgEvent.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgEvent -> {
                    if (msgEvent.getCode() == 10002) {
                        mView.changeAddress(msgEvent.getMsg());
                    } else if (msgEvent.getCode() == 10003) {
                        mView.changeBill(msgEvent.getInvoceId(), msgEvent.getInvoceTitle(), msgEvent.getInvoceNumber());
                    }
                }));
    }

}
