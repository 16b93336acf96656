/*
 * Drives the tyre home fragment. It loads the tyre goods list, filtered by brand, property, sort
 * and location, along with the full brand and property lists and the platform coupon popups. The
 * location values live in fields set by setLocationFunction and are read each time loadTyreList
 * builds GoodsIndexParams, so a list load before that call sends null latitude, longitude and
 * district. Most calls use Api classes with an Observer, while getPlatformCard goes through
 * HttpModule with a ResourceSubscriber passed to addSubscribe.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.GoodAllPropApi;
import com.galvino.movingrescue.api.GoodCategoryAndBrandApi;
import com.galvino.movingrescue.api.GoodIndexApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AllBrandData;
import com.galvino.movingrescue.bean.AllPropData;
import com.galvino.movingrescue.bean.GoodIndexData;
import com.galvino.movingrescue.bean.GoodsIndexParams;
import com.galvino.movingrescue.bean.PropsRequest;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ITyreView;
import com.qs.moduleshop.model.bean.CouponPopupData;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.SPUtils;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * 描述:  轮胎首页Presenter
 */
public class TyrePresenter extends IBaseFragmentPresenter<ITyreView> {
    /**
     * Location filter values are null until setLocationFunction runs, and are copied into
     * GoodsIndexParams on every loadTyreList call.
     */
    private Double latitude, longitude;
    private String districtId;

    public void setLocationFunction(Double latitude, Double longitude, String districtId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.districtId = districtId;
    }

    public TyrePresenter(ITyreView view) {
        super(view);
    }

    /**
     * Runs the base refresh handling first, then asks the view to reload its own data.
     */
    @Override
    public void onSwipeRefresh() {
        super.onSwipeRefresh();
        mView.onSwipeRefresh();
    }

    /**
     * The returned listener ignores page requests, so the adapter never gets more items from it;
     * the list only changes through loadTyreList calls.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Object> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Object>() {
            @Override
            public void onLoadNextPage(int currentPage, Object item, AutoLoadNextPageBasicAdapter adapter) {
                // 不加载下一页
            }
        };
    }


    /**
     * Loads with no sorting: -1 and null are the values the full overload treats as "leave unset".
     */
    public void loadTyreList(List<Integer> brandIds, List<PropsRequest> propsRequestList) {
        loadTyreList(brandIds, propsRequestList, -1, null);
    }

    /**
     * Builds GoodsIndexParams with only the filters actually given. Null or empty brand and
     * property lists, sortType -1 and a null orderType are all left unset. For example,
     * loadTyreList(emptyList, null, 2, "desc") sets only sort type 2, order "desc" and the
     * location fields.
     */
    public void loadTyreList(List<Integer> brandIds, List<PropsRequest> propsRequestList, int sortType, String orderType) {
        Observer<CommPojo<GoodIndexData>> observer = new Observer<CommPojo<GoodIndexData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<GoodIndexData> data) {
                mView.dismissLoadingDialog();
                mView.onTyreDataSuccess(data.getData());
            }

            @Override
            public void onError(Throwable e) {
                // The success callback is also called with null on failure, before the error is
                // handled, so onTyreDataSuccess must accept null.
                mView.onTyreDataSuccess(null);
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        GoodsIndexParams goodsIndexParams = new GoodsIndexParams();
        if (brandIds != null && !brandIds.isEmpty()) {
            goodsIndexParams.setBrandIds(brandIds);
        }
        if (propsRequestList != null && !propsRequestList.isEmpty()) {
            goodsIndexParams.setProps(propsRequestList);
        }
        if (sortType != -1) {
            goodsIndexParams.setSortType(sortType);
        }
        if (orderType != null) {
            goodsIndexParams.setOrderType(orderType);
        }
        goodsIndexParams.setLatitude(latitude);
        goodsIndexParams.setLongitude(longitude);
        // The city comes from the static LocationManager.cityAdCode, not from setLocationFunction.
        goodsIndexParams.setCityId(LocationManager.cityAdCode);
        goodsIndexParams.setDistrictId(districtId);
        // An exception thrown while building or starting the request is only printed; the caller
        // gets no error signal from this method.
        try {
            new GoodIndexApi(this, goodsIndexParams, observer).build().asynRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取平台优惠卡券
     */
    public void getPlatformCard() {
        // Fetches platform coupon popups using the key head from SPUtils. The stream passes
        // through RxUtil.transformScheduler and RxUtil.handleResult, and the subscription is
        // handed to the base presenter's addSubscribe.
        addSubscribe(
                HttpModule.getInstance(mView.getContext(), true)
                        .getServer1()
                        .getPlatformPopupList(SPUtils.getInstance().getKeyHead())
                        .compose(RxUtil.transformScheduler())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new ResourceSubscriber<List<CouponPopupData>>() {
                            @Override
                            public void onNext(List<CouponPopupData> couponPopupDataList) {
                                mView.getCouponSuccess(couponPopupDataList);
                                // After the coupons reach the view, delete1 is called on the
                                // HttpModule instance obtained with App.mApplication.
                                HttpModule.getInstance(App.mApplication, true).delete1();
                            }

                            @Override
                            public void onError(Throwable t) {
                                ResponBodyUtil.handleError(mView, t);
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    //获取全部品牌
    public void getGoodsCategoryAndBrand() {
        // Loads every brand and passes the list to getGoodsCategoryAndBrandSuccess as received,
        // even when it is null.
        Observer<CommListPojo<AllBrandData>> observer = new Observer<CommListPojo<AllBrandData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<AllBrandData> data) {
                mView.dismissLoadingDialog();
                mView.getGoodsCategoryAndBrandSuccess(data.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new GoodCategoryAndBrandApi(this, observer).build().asynRequest();

    }

    //获取属性分类
    public void getGoodsAllProp() {

        // Loads every property group and passes the list to getGoodsAllPropSuccess as received,
        // even when it is null.
        Observer<CommListPojo<AllPropData>> observer = new Observer<CommListPojo<AllPropData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<AllPropData> data) {
                mView.dismissLoadingDialog();
                mView.getGoodsAllPropSuccess(data.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new GoodAllPropApi(this, observer).build().asynRequest();
    }
}
