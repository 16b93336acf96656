/*
 * Loads the brands of one product category ten per page and passes each response unchanged to the
 * view, with separate callbacks for the first page and for later pages.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.BrandListData;
import com.qs.moduleshop.model.contract.BrandMoreContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

public class BrandMorePresenter extends BasePresenter<BrandMoreContract.View> {

    private Context mContext;

    public BrandMorePresenter(Context context) {
        mContext = context;
    }

    /**
     * Always asks for page 1 of the given category, for a fresh list.
     */
    public void loadData(long productCategoryId) {
        addSubscribe(mApi.getBrandListData(productCategoryId, 10, 1)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BrandListData>(mView) {
                    @Override
                    public void onNext(BrandListData data) {
                        mView.loadDataSuccess(data);
                    }
                }));

    }

    /**
     * The caller supplies the page, counting from 1 as loadData does, and the same category id.
     */
    public void loadMoreData(long productCategoryId, int page) {
        addSubscribe(mApi.getBrandListData(productCategoryId, 10, page)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BrandListData>(mView) {
                    @Override
                    public void onNext(BrandListData data) {
                        mView.loadMoreDataSuccess(data);
                    }
                }));
    }

}
