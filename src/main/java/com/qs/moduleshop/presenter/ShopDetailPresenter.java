/*
 * Loads a store's page for a ShopDetailContract view: store details, recommended products and a
 * paged product list. It also offers actions to claim a coupon, fetch the staff IM account and set
 * the store favorite. Location-dependent requests send the latitude, longitude, cityId and
 * districtId stored in SpUtilCommon. Each response goes to its own view callback, and every
 * subscription is handed to addSubscribe. The dialog opened through loadData is closed by the
 * request in getStoreList, so getStoreList must follow loadData.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.BusinessDetail;
import com.qs.moduleshop.model.bean.BusinessRecommends;
import com.qs.moduleshop.model.bean.CommodityTotal;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.contract.ShopDetailContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import gov.lanrario.lunzi.util.SpUtilCommon;

public class ShopDetailPresenter extends BasePresenter<ShopDetailContract.View> {

    private Context mContext;

    public ShopDetailPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * 主页
     */
    public void loadData(long storeId) {
        // 获取商家
        getStore(storeId);
        // 获取推荐商品
        getStoreRecommendData(storeId);
    }

    /**
     * 获取商家详情
     */
    private void getStore(long storeId) {
        // This chain has no dismiss. The dialog closes only when getStoreList's request
        // terminates, and it stays open if getStoreList is never called.
        showLoading(mContext);
        addSubscribe(mApi.getStoreDetail(storeId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BusinessDetail>(mView) {
                    @Override
                    public void onNext(BusinessDetail businessDetail) {
                        // Only the nested store object reaches the view, not the whole
                        // BusinessDetail.
                        mView.loadDataSuccess(businessDetail.getStore());
                    }
                }));
    }

    /**
     * 获取推荐商品
     */
    private void getStoreRecommendData(long storeId) {
        // This request runs alongside getStore, so the recommendations and store details may
        // arrive in either order. The 2 and 1 arguments are the same for every store.
        addSubscribe(mApi.getStoreProductDetail(storeId, 2,
                1, SpUtilCommon.getInstance().getFloat(mContext, "Latitude"),
                SpUtilCommon.getInstance().getFloat(mContext, "Longitude"),
                SpUtilCommon.getInstance().getString(mContext, "cityId"),
                SpUtilCommon.getInstance().getString(mContext, "districtId"))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BusinessRecommends>(mView) {
                    @Override
                    public void onNext(BusinessRecommends businessRecommends) {
                        mView.loadRecommendData(businessRecommends);
                    }
                }));
    }

    /**
     * 首次进入获取数据
     */
    public void getStoreList(long storeId) {
        // Always fetches page 1, and its doAfterTerminate also closes the dialog opened in
        // getStore.
        addSubscribe(mApi.getStoreProductsl(storeId, 1,
                10, 1, SpUtilCommon.getInstance().getFloat(mContext, "Latitude"),
                SpUtilCommon.getInstance().getFloat(mContext, "Longitude"),
                SpUtilCommon.getInstance().getString(mContext, "cityId"),
                SpUtilCommon.getInstance().getString(mContext, "districtId"))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<CommodityTotal>(mView) {
                    @Override
                    public void onNext(CommodityTotal commodityTotal) {
                        mView.loadListSuccess(commodityTotal);
                    }
                }));
    }

    /**
     * 加载更多
     */
    public void getMoreStoreList(long storeId, int page) {
        // page takes the slot that getStoreList fixes at 1, and the other arguments stay the same.
        // For example, the caller passes 2 after the first page. No dialog is involved.
        addSubscribe(mApi.getStoreProductsl(storeId, page,
                10, 1, SpUtilCommon.getInstance().getFloat(mContext, "Latitude"),
                SpUtilCommon.getInstance().getFloat(mContext, "Longitude"),
                SpUtilCommon.getInstance().getString(mContext, "cityId"),
                SpUtilCommon.getInstance().getString(mContext, "districtId"))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CommodityTotal>(mView) {
                    @Override
                    public void onNext(CommodityTotal commodityTotal) {
                        mView.loadMoreListSuccess(commodityTotal);
                    }
                }));
    }

    /**
     * 领取优惠券
     */
    public void cardTicketReceive(long cardTicketId) {
        showLoading(mContext);
        // The second argument is always 1 for a coupon claimed here, and success carries no result
        // data.
        addSubscribe(mApi.cardTicketReceive(cardTicketId, 1)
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
     * 服务人员IM账号
     */
    public void serviceStaffAccid(long storeId) {
        showLoading(mContext);
        // Same request as in RefundDetailPresenter, wrapped in a loading dialog that closes after
        // success or error.
        addSubscribe(mApi.serviceStaffAccid(storeId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<IMAccount>(mView) {
                    @Override
                    public void onNext(IMAccount iMAccount) {
                        mView.getAccountSuccess(iMAccount);
                    }
                }));
    }

    /**
     * 添加店铺收藏
     */
    public void addStoreFavorite(long storeId, int favorite) {
        showLoading(mContext);
        // favorite is passed through unchanged. The view learns only that the call succeeded, not
        // the resulting state.
        addSubscribe(mApi.addStoreFavorite(storeId, favorite)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.addStoreFavoriteSuccess();
                    }
                }));
    }

}
