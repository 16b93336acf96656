/*
 * Runs the shopping cart's network operations: loading the cart, changing an item's quantity,
 * removing items and confirming an order. The three write operations build a small map, turn it
 * into a body with Utils.handleJson, show a loading indicator, and hide it with doAfterTerminate
 * after the stream completes or fails. Each success is forwarded to one ShoppingCartContract.View
 * callback.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.model.bean.ShoppingCarData;
import com.qs.moduleshop.model.contract.ShoppingCartContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.View> {

    private Context mContext;

    public ShoppingCartPresenter(Context context) {
        this.mContext = context;
    }

    public void loadData() {
        addSubscribe(mApi.getShopCarList()
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShoppingCarData>(mView) {
                    @Override
                    public void onNext(ShoppingCarData shoppingCarData) {
                        mView.loadDataSuccess(shoppingCarData);
                    }
                }));
    }

    /**
     * The view passes the new quantity and the list position. Both come back unchanged in
     * modifySuccess, so the view can update that row. For example, modifyCarCommodity(7, 0, 3)
     * returns straight away with no indicator and no request.
     */
    public void modifyCarCommodity(long skuId, int num, int pos) {
        if (num <= 0) {//至少有1个
            return;
        }

        showLoading(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("skuId", skuId);
        map.put("quantity", num);
        // The map holds skuId and quantity under those exact keys, which form the JSON body.
        addSubscribe(mApi.modifyCarCommodity(Utils.handleJson(map))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> ShoppingCartPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.modifySuccess(num, pos);
                    }
                }));
    }

    /**
     * The whole carId string is sent as the single value of "skuIds". Any grouping of several ids
     * has to be done by the caller inside that string.
     */
    public void removeCarCommodity(String carId) {
        showLoading(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("skuIds", carId);
        addSubscribe(mApi.removeCarCommodity(Utils.handleJson(map))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> ShoppingCartPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.removeCarCommoditySuccess();
                    }
                }));
    }

    /**
     * For an empty list the body carries no cartItemIds key at all. A null list throws at
     * list.size() before the loading indicator is ever dismissed.
     */
    public void buyCommodity(List<String> list) {
        showLoading(mContext);
        Map<String, Object> map = new HashMap<>();
        if (list.size() != 0) {
            map.put("cartItemIds", list);
        }
        addSubscribe(mApi.makeSureOrders(Utils.handleJson(map))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> ShoppingCartPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<ConfirmOrderData>(mView) {
                    @Override
                    public void onNext(ConfirmOrderData confirmOrderData) {
                        mView.buySuccess(confirmOrderData);
                    }
                }));

    }

}
