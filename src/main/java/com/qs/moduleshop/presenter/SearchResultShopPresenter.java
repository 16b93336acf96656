/*
 * Searches stores by keyword for a SearchResultShopContract view, sending the stored cityId and
 * districtId from SpUtilCommon with every request. The first load asks for page 1 with a loading
 * dialog that is dismissed after the stream ends. Loading more takes the page from the caller and
 * shows no dialog. The third argument stays 10 in both.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.SearchStoreData;
import com.qs.moduleshop.model.contract.SearchResultShopContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import gov.lanrario.lunzi.util.SpUtilCommon;

public class SearchResultShopPresenter extends BasePresenter<SearchResultShopContract.View> {

    private Context mContext;

    public SearchResultShopPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * 首次读取数据
     */
    public void loadData(String key) {
        // The dialog covers only the first load, and doAfterTerminate closes it after success or
        // error.
        showLoading(mContext);
        addSubscribe(mApi.searchStore(key, 1, 10,
                SpUtilCommon.getInstance().getString(mContext, "cityId"),
                SpUtilCommon.getInstance().getString(mContext, "districtId"))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<SearchStoreData>(mView) {
                    @Override
                    public void onNext(SearchStoreData searchStoreData) {
                        mView.loadDataSuccess(searchStoreData);
                    }
                }));
    }

    /**
     * 加载更多
     */
    public void loadMoreData(String key, int page) {
        // page replaces the 1 used by loadData, and the caller tracks it, for example passing 2
        // after the first page.
        addSubscribe(mApi.searchStore(key, page, 10,
                SpUtilCommon.getInstance().getString(mContext, "cityId"),
                SpUtilCommon.getInstance().getString(mContext, "districtId"))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SearchStoreData>(mView) {
                    @Override
                    public void onNext(SearchStoreData searchStoreData) {
                        mView.loadMoreDataSuccess(searchStoreData);
                    }
                }));
    }

}
