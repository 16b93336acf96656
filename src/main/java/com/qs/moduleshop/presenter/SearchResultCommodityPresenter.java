/*
 * Runs product searches for a SearchResultCommodityContract view and fetches a brand list. Both
 * search methods take a filter map built by the caller, add the stored location and region from
 * SpUtilCommon, and send it to searchProduct. The first load also sets paging, while load-more
 * relies on what the caller's map already holds. Results go to separate first-load and load-more
 * callbacks, and none of these calls shows a loading dialog.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.BrandTypeData;
import com.qs.moduleshop.model.bean.SearchProductData;
import com.qs.moduleshop.model.contract.SearchResultCommodityContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import gov.lanrario.lunzi.util.SpUtilCommon;

import java.util.Map;

public class SearchResultCommodityPresenter extends BasePresenter<SearchResultCommodityContract.View> {

    private Context mContext;

    public SearchResultCommodityPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * 首次加载数据
     */
    public void loadData(Map<String, Object> map) {
        // The caller's map is changed in place. If the same map is reused later, it keeps
        // pageNumber 1 and pageSize 10 unless the caller overwrites them.
        map.put("pageNumber", 1);
        map.put("pageSize", 10);
        // Latitude and Longitude are read as floats, and cityId and districtId as strings, under
        // these exact keys.
        map.put("latitude", SpUtilCommon.getInstance().getFloat(mContext, "Latitude"));
        map.put("longitude", SpUtilCommon.getInstance().getFloat(mContext, "Longitude"));
        map.put("cityId", SpUtilCommon.getInstance().getString(mContext, "cityId"));
        map.put("districtId", SpUtilCommon.getInstance().getString(mContext, "districtId"));
        addSubscribe(mApi.searchProduct(map)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SearchProductData>(mView) {
                    @Override
                    public void onNext(SearchProductData searchProductData) {
                        mView.loadDataSuccess(searchProductData);
                    }
                }));
    }

    /**
     * 加载更多
     */
    public void loadMoreData(Map<String, Object> map) {
        // No paging keys are set here. The map must already carry the next pageNumber, and a
        // pageSize too unless it still holds the one loadData put there.
        map.put("latitude", SpUtilCommon.getInstance().getFloat(mContext, "Latitude"));
        map.put("longitude", SpUtilCommon.getInstance().getFloat(mContext, "Longitude"));
        map.put("cityId", SpUtilCommon.getInstance().getString(mContext, "cityId"));
        map.put("districtId", SpUtilCommon.getInstance().getString(mContext, "districtId"));
        addSubscribe(mApi.searchProduct(map)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SearchProductData>(mView) {
                    @Override
                    public void onNext(SearchProductData searchProductData) {
                        mView.loadMoreDataSuccess(searchProductData);
                    }
                }));
    }

    /**
     * 获取品牌列表
     */
    public void getBrandData() {
        // Both arguments are fixed, so the brand list is requested the same way every time.
        addSubscribe(mApi.getBrandTypeData(10, 1)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BrandTypeData>(mView) {
                    @Override
                    public void onNext(BrandTypeData brandTypeData) {
                        mView.getBrandSuccess(brandTypeData);
                    }
                }));
    }

}
