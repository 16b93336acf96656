/*
 * Loads an order, cancels it or confirms receipt, fetches a staff chat account and requests
 * payment serial numbers. Each request shows a loading indicator that doAfterTerminate hides after
 * success or error. The presenter also listens on RxBus for MsgEvent and tells the view to change
 * the bill state when an event with code 10004 arrives. The bodies for cancel and payment are
 * built from maps passed to Utils.handleJson.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.bean.OrderDetailData;
import com.qs.moduleshop.model.bean.SnsData;
import com.qs.moduleshop.model.contract.OrderDetailContract;
import com.qs.moduleshop.model.helper.MsgEvent;
import com.qs.moduleshop.model.helper.RxBus;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> {
    private Context mContext;

    public OrderDetailPresenter(Context context) {
        mContext = context;
        // The event listener starts at construction, so it is active as soon as the presenter
        // exists. mView is not read here; it is read only when an event arrives.
        registerEvent();
    }

    public void getOrderDetail(long orderId) {
        showLoading(mContext);
        addSubscribe(mApi.orderDetail(orderId)
                .compose(RxUtil.<OrderDetailData>transformScheduler())
                .compose(RxUtil.<OrderDetailData>handleResult())
                .doAfterTerminate(() -> OrderDetailPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<OrderDetailData>(mView) {
                    @Override
                    public void onNext(OrderDetailData data) {
                        mView.loadDataSuccess(data);
                    }
                }));
    }

    public void cancelOrder(long orderId, int cancelReason) {
        showLoading(mContext);
        // orderId and cancelReason travel together in one body built from this map, and the reason
        // code is passed as given.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("cancelReason", cancelReason);
        addSubscribe(mApi.cancelOrder(Utils.handleJson(map))
                .compose(RxUtil.<Object>transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .doAfterTerminate(() -> OrderDetailPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.cancelSuccess();
                    }
                }));
    }

    /**
     * Unlike cancelOrder, only the id is sent, with no body. Success is reported with no data.
     */
    public void receiveOrder(long orderId) {
        showLoading(mContext);
        addSubscribe(mApi.receiveOrder(orderId)
                .compose(RxUtil.<Object>transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .doAfterTerminate(() -> OrderDetailPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.receiveSuccess();
                    }
                }));
    }

    public void serviceStaffAccid(long id) {
        showLoading(mContext);
        addSubscribe(mApi.serviceStaffAccid(id)
                .compose(RxUtil.<IMAccount>transformScheduler())
                .compose(RxUtil.<IMAccount>handleResult())
                .doAfterTerminate(() -> OrderDetailPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<IMAccount>(mView) {
                    @Override
                    public void onNext(IMAccount data) {
                        mView.getAccountSuccess(data);
                    }
                }));
    }

    private void registerEvent() {
        // subscribeOn(Schedulers.io()) subscribes on a background thread, and observeOn moves each
        // event to the main thread so the view call below runs on the UI thread.
        addSubscribe(RxBus.toObservable(MsgEvent.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
                    // Every MsgEvent on the bus reaches this check, and events with any other code
                    // are ignored.
                    if (event.getCode() == 10004) {
                        // mView is read when the event arrives, so the call goes to whichever view
                        // is attached at that moment.
                        mView.changeBillState();
                    }
                }));
    }

    /**
     * 获取支付订单编号
     */
    public void getPaySn(List<String> paySnList){
        Map<String,Object> map = new HashMap<>();
        showLoading(mContext);
        // The whole list is stored as one value under orderIds, so all ids go out in a single
        // request, in the caller's order.
        map.put("orderIds",paySnList);
        addSubscribe(mApi.getPaySn(Utils.handleJson(map))
                .compose(RxUtil.<SnsData>transformScheduler())
                .compose(RxUtil.<SnsData>handleResult())
                .doAfterTerminate(()->OrderDetailPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<SnsData>(mView) {
                    @Override
                    public void onNext(SnsData data) {
                        mView.getPaySnsSuccess(data);
                    }
                }));

    }
}
