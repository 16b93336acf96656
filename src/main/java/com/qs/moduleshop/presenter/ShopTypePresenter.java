/*
 * Requests the product category tree once per loadData call and passes the CommodityFirstType
 * result to the view. Errors are left to CommonSubscriber's default handling.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.CommodityFirstType;
import com.qs.moduleshop.model.contract.ShopTypeContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

public class ShopTypePresenter extends BasePresenter<ShopTypeContract.View> {
    private Context mContext;

    public ShopTypePresenter(Context context) {
        this.mContext = context;
    }

    /**
     * No loading indicator is shown and nothing is cached, so each call repeats the request.
     */
    public void loadData() {
        addSubscribe(mApi.productCategories()
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CommodityFirstType>(mView) {
                    @Override
                    public void onNext(CommodityFirstType commodityFirstType) {
                        mView.loadDataSuccess(commodityFirstType);
                    }
                }));

    }
}
