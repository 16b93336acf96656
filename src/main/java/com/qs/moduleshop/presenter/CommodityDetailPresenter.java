/*
 * Drives a product detail screen: it loads the product, its coupons and the store's service
 * account, and posts favorite, add-to-cart, purchase and coupon-claim requests. Each method makes
 * one API call and reports success to a matching view callback. The product load and the calls
 * that change data show a loading dialog, which doAfterTerminate closes. The coupon calls show no
 * dialog and send the token from SPUtils instead.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.CommodityDetailBean;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.model.bean.CouponCenter;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.contract.CommodityDetailContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.SPUtils;
import com.qs.moduleshop.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class CommodityDetailPresenter extends BasePresenter<CommodityDetailContract.View> {

    private Context mContext;

    public CommodityDetailPresenter(Context context) {
        mContext = context;
    }

    public void loadData(long productId, int skuId) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        // A skuId of 0 means none is chosen, so the key is left out and only productId is sent.
        if (skuId != 0) {
            map.put("skuId", skuId);
        }

        // The dialog opens before the request and is dismissed in onNext and again through
        // doAfterTerminate.
        showLoading(mContext);
        addSubscribe(mApi.productDetail(map)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<CommodityDetailBean>(mView) {
                    @Override
                    public void onNext(CommodityDetailBean data) {
                        dismissLoading();
                        // The view receives the product inside the response, not the whole bean.
                        mView.loadDataSuccess(data.getProduct());
                    }
                }));
    }

    public void getOfferData(long productId, long storeId) {
        // The coupon list is requested with the token read from SPUtils on each call.
        String token = SPUtils.getInstance().getKeyHead();
        addSubscribe(mApi.couponCenterOnGoodDetailPage(token, productId, storeId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CouponCenter>(mView) {
                    @Override
                    public void onNext(CouponCenter couponCenter) {
                        mView.loadOfferSuccess(couponCenter);
                    }
                }));
    }

    /**
     * The favorite flag is sent as given; the view gets no data back, only a success call.
     */
    public void addProductFavorite(long productId, int favorite) {
        // The dialog covers the favorite request and closes after it ends, on success or error.
        showLoading(mContext);
        addSubscribe(mApi.addProductFavorite(productId, favorite)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.addProductFavoriteSuccess();
                    }
                }));
    }

    public void addCarCommodity(String skuId, int quantity) {
        showLoading(mContext);
        Map<String, Object> param = new HashMap<>();
        param.put("skuId", skuId);
        param.put("quantity", quantity);
        // Utils.handleJson turns the skuId and quantity map into the request body.
        addSubscribe(mApi.addCart(Utils.handleJson(param))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.addToCarSuccess();
                    }
                }));
    }

    /**
     * The IM account returned for storeId is handed to the view; the loading dialog closes on
     * error too.
     */
    public void serviceStaffAccid(long storeId) {
        showLoading(mContext);
        addSubscribe(mApi.serviceStaffAccid(storeId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<IMAccount>(mView) {
                    @Override
                    public void onNext(IMAccount data) {
                        mView.getAccountSuccess(data);
                    }
                }));
    }

    /**
     * Confirms an order for one SKU and quantity; the returned order data goes to buySuccess.
     */
    public void buyCommodity(long skuId, int quantity) {
        showLoading(mContext);
        Map<String, Object> param = new HashMap<>();
        param.put("skuId", skuId);
        param.put("quantity", quantity);
        // The body is built the same way as for the cart, but sent to makeSureOrders.
        addSubscribe(mApi.makeSureOrders(Utils.handleJson(param))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<ConfirmOrderData>(mView) {
                    @Override
                    public void onNext(ConfirmOrderData data) {
                        mView.buySuccess(data);
                    }
                }));
    }

    /**
     * Claims one coupon for the store with the current token; no loading dialog is shown, and the
     * view is told only that the claim succeeded.
     */
    public void receiveCoupon(long cardTicketId, long storeId) {
        String token = SPUtils.getInstance().getKeyHead();
        addSubscribe(mApi.receiveCardTicket(token, cardTicketId, storeId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.onReceiveCoupon();
                    }
                }));
    }

}
