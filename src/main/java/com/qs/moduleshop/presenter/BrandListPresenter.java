/*
 * Fetches brand categories ten per page and flattens each page into one list of header rows, each
 * followed by its brand rows, for the view. loadData requests page 1 and also passes the total
 * page count. loadMoreData requests a given page and passes only the rows, leaving page tracking
 * to the caller.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.BrandGroupData;
import com.qs.moduleshop.model.bean.BrandTypeData;
import com.qs.moduleshop.model.contract.BrandListContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class BrandListPresenter extends BasePresenter<BrandListContract.View> {

    private Context mContext;

    public BrandListPresenter(Context context) {
        mContext = context;
    }

    public void loadData() {
        // Page size 10, first page 1.
        addSubscribe(mApi.getBrandTypeData(10, 1)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BrandTypeData>(mView) {
                    @Override
                    public void onNext(BrandTypeData data) {
                        // Flattening example: category A with brands a1, a2 and category B with
                        // none give [header A, a1, a2].
                        List<BrandGroupData> brandGroupDataList = new ArrayList<>();
                        for (int i = 0; i < data.getProductCategorys().size(); i++) {
                            BrandTypeData.ListBean listBean = data.getProductCategorys().get(i);
                            // Categories without brands are dropped, so no header appears without
                            // rows beneath it.
                            if (listBean.getBrands().size() != 0) {
                                // The true flag marks a header row, which carries the category
                                // name and id.
                                brandGroupDataList.add(new BrandGroupData(true, listBean.getName(), listBean.getId()));
                                for (int j = 0; j < listBean.getBrands().size(); j++) {
                                    brandGroupDataList.add(new BrandGroupData(listBean.getBrands().get(j)));
                                }
                            }

                        }

                        // The total page count lets the view decide when to stop asking for more.
                        mView.loadDataSuccess(brandGroupDataList, data.getTotalPage());
                    }
                }));
    }

    /**
     * Same flattening as loadData; pages count from 1, since loadData asks for page 1.
     */
    public void loadMoreData(int page) {
        addSubscribe(mApi.getBrandTypeData(10, page)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BrandTypeData>(mView) {
                    @Override
                    public void onNext(BrandTypeData data) {
                        List<BrandGroupData> brandGroupDataList = new ArrayList<>();
                        for (int i = 0; i < data.getProductCategorys().size(); i++) {
                            BrandTypeData.ListBean listBean = data.getProductCategorys().get(i);
                            if (listBean.getBrands().size() != 0) {
                                brandGroupDataList.add(new BrandGroupData(true, listBean.getName(), listBean.getId()));
                                for (int j = 0; j < listBean.getBrands().size(); j++) {
                                    brandGroupDataList.add(new BrandGroupData(listBean.getBrands().get(j)));
                                }
                            }

                        }
                        mView.loadMoreDataSuccess(brandGroupDataList);
                    }
                }));
    }

}
