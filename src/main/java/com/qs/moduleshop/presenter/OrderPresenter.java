/*
 * Drives the order list screen: it fetches pages of orders, cancels an order, confirms receipt and
 * requests a payment serial for a set of order ids, passing each result to the attached
 * OrderContract view. Every request goes through RxUtil's scheduler and result transformers and is
 * handed to addSubscribe. The write calls show a loading dialog before the request and dismiss it
 * after the stream ends. A bus subscription opened in the constructor lets other code ask the view
 * to refresh its bill state.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.OrderDataBean;
import com.qs.moduleshop.model.bean.SnsData;
import com.qs.moduleshop.model.contract.OrderContract;
import com.qs.moduleshop.model.helper.MsgEvent;
import com.qs.moduleshop.model.helper.RxBus;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPresenter extends BasePresenter<OrderContract.View> {

    /**
     * Used only as the host for the loading dialog in showLoading.
     */
    private Context mContext;

    public OrderPresenter(Context context) {
        this.mContext = context;
        // Subscribing here means events are heard for the whole life of the presenter, even before
        // a view is attached. The disposable joins the other subscriptions through addSubscribe.
        registerEvent();
    }

    /**
     * 刷新订单列表
     */
    public void loadData(String type) {
        // Always requests page 1 and reports through loadDataSuccess, kept apart from the paged
        // loadMoreDataSuccess path. List loads show no loading dialog.
        addSubscribe(mApi.getOrderList(type, 1)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderDataBean>(mView) {
                    @Override
                    public void onNext(OrderDataBean orderDataBean) {
                        mView.loadDataSuccess(orderDataBean);
                    }
                }));
    }

    /**
     * 加载更多
     */
    public void loadMoreData(String type, int pageNumber) {
        // The caller owns the page counter: for example, after page 1 is shown it passes 2, and
        // the result goes to loadMoreDataSuccess.
        addSubscribe(mApi.getOrderList(type, pageNumber)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderDataBean>(mView) {
                    @Override
                    public void onNext(OrderDataBean orderDataBean) {
                        mView.loadMoreDataSuccess(orderDataBean);
                    }
                }));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(long id, int type) {
        showLoading(mContext);
        // Utils.handleJson turns the map into the request body, carrying the order id and the type
        // argument as cancelReason.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("cancelReason", type);
        // doAfterTerminate dismisses the dialog after either success or error.
        addSubscribe(mApi.cancelOrder(Utils.handleJson(map))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.cancelSuccess();
                    }
                }));
    }

    /**
     * 确认收货
     */
    public void receiveOrder(long id) {
        showLoading(mContext);
        addSubscribe(mApi.receiveOrder(id)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.receiveSuccess();
                    }
                }));
    }

    /**
     * 获取交易订单号
     */
    public void getPaySn(List<String> orderIdList) {
        Map<String, Object> map = new HashMap<>();
        showLoading(mContext);
        // orderIds holds the whole list, so one request covers all the given orders.
        map.put("orderIds", orderIdList);
        addSubscribe(mApi.getPaySn(Utils.handleJson(map))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<SnsData>(mView) {
                    @Override
                    public void onNext(SnsData snsData) {
                        mView.getPaySnsSuccess(snsData);
                    }
                }));
    }

    /**
     * 注册事件订阅
     */
    private void registerEvent() {
        // Events are observed on the main thread because the callback calls the view directly.
        Disposable disposable = RxBus.toObservable(MsgEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
                    // Only events with this code are acted on, and all others are ignored. mView
                    // is used without a check, so a view must be attached when such an event
                    // arrives.
                    if (event.getCode() == 10004) {
                        mView.changeBillState();
                    }
                });
        addSubscribe(disposable);
    }

}
