/*
 * Sends a product search built from the caller's filters plus the stored location and region, and
 * hands the result to the view.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.SearchProductData;
import com.qs.moduleshop.model.contract.BrandDetailContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import gov.lanrario.lunzi.util.SpUtilCommon;

import java.util.Map;

public class BrandDetailPresenter extends BasePresenter<BrandDetailContract.View> {

    private Context mContext;

    public BrandDetailPresenter(Context context) {
        mContext = context;
    }

    public void loadData(Map<String, Object> filterMap) {
        // These four entries are written into the caller's map itself, so they overwrite any same
        // keys and stay in it after the call.
        filterMap.put("latitude", SpUtilCommon.getInstance().getFloat(mContext, "Latitude"));
        filterMap.put("longitude", SpUtilCommon.getInstance().getFloat(mContext, "Longitude"));
        filterMap.put("cityId", SpUtilCommon.getInstance().getString(mContext, "cityId"));
        filterMap.put("districtId", SpUtilCommon.getInstance().getString(mContext, "districtId"));
        // Scheduling and result handling come from RxUtil; the subscription is kept through
        // addSubscribe.
        addSubscribe(mApi.searchProduct(filterMap)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SearchProductData>(mView) {
                    @Override
                    public void onNext(SearchProductData data) {
                        mView.loadDataSuccess(data);
                    }
                }));
    }

}
