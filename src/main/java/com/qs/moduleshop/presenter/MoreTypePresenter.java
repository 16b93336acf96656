/*
 * Drives a product search screen with category filters: it searches products with paging and
 * location fields, loads child categories and brands for a chosen category, and reacts to category
 * changes sent over RxBus. The search methods write into the caller's map, so the caller owns the
 * filter state and the presenter only adds paging and location keys.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.CommodityBrand;
import com.qs.moduleshop.model.bean.CommoditySecond;
import com.qs.moduleshop.model.bean.SearchProductData;
import com.qs.moduleshop.model.contract.MoreTypeContract;
import com.qs.moduleshop.model.helper.MsgEvent;
import com.qs.moduleshop.model.helper.RxBus;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import gov.lanrario.lunzi.util.SpUtilCommon;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class MoreTypePresenter extends BasePresenter<MoreTypeContract.View> {
    private Context mContext;

    public MoreTypePresenter(Context context) {
        mContext = context;
        registerEvent();
    }

    /**
     * Subscribed in the constructor so events arriving after construction are handled; code 10001
     * passes the message text to firstTypeChanged and every other code is ignored. Events are
     * observed on the main thread because the handler touches the view.
     */
    private void registerEvent() {
        addSubscribe(RxBus.toObservable(MsgEvent.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgEvent -> {
                    if (msgEvent.getCode() == 10001) {
                        mView.firstTypeChanged(msgEvent.getMsg());
                    }
                }));
    }

    /**
     * Resets paging to the first page of ten results and adds the stored latitude, longitude, city
     * and district, which are read fresh on each call. The map is modified in place, so the caller
     * sees these keys afterwards.
     */
    public void loadData(Map<String, Object> map) {
        showLoading(mContext);
        map.put("pageNumber", 1);
        map.put("pageSize", 10);
        map.put("latitude", SpUtilCommon.getInstance().getFloat(mContext,"Latitude"));
        map.put("longitude", SpUtilCommon.getInstance().getFloat(mContext,"Longitude"));
        map.put("cityId", SpUtilCommon.getInstance().getString(mContext,"cityId"));
        map.put("districtId", SpUtilCommon.getInstance().getString(mContext,"districtId"));
        addSubscribe(mApi.searchProduct(map)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<SearchProductData>(mView) {
                    @Override
                    public void onNext(SearchProductData data) {
                        mView.loadDataSuccess(data);
                    }
                }));
    }

    /**
     * Sets no paging keys, so the page sent is whatever pageNumber the caller's map holds; if it
     * is the same map given to loadData, pageNumber stays 1 until the caller raises it, e.g. to 2
     * for the second page. Location keys are read again, so a changed stored position is
     * reflected, and no loading dialog is shown.
     */
    public void loadMoreData(Map<String, Object> map) {
        map.put("latitude", SpUtilCommon.getInstance().getFloat(mContext,"Latitude"));
        map.put("longitude", SpUtilCommon.getInstance().getFloat(mContext,"Longitude"));
        map.put("cityId", SpUtilCommon.getInstance().getString(mContext,"cityId"));
        map.put("districtId", SpUtilCommon.getInstance().getString(mContext,"districtId"));
        addSubscribe(mApi.searchProduct(map)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SearchProductData>(mView) {
                    @Override
                    public void onNext(SearchProductData data) {
                        mView.loadMoreDataSuccess(data);
                    }
                }));
    }


    /**
     * Both category lookups take the id as a string and report to separate view callbacks, so they
     * can be issued together.
     */
    public void getSecondList(String id) {
        addSubscribe(mApi.sonProductCategories(id)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CommoditySecond>(mView) {
                    @Override
                    public void onNext(CommoditySecond data) {
                        mView.getSecondListSuccess(data);
                    }
                }));
    }

    public void getBrandList(String id) {
        addSubscribe(mApi.brandsByProductCategoryId(id)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CommodityBrand>(mView) {
                    @Override
                    public void onNext(CommodityBrand data) {
                        mView.getBrandListSuccess(data);
                    }
                }));
    }
}
