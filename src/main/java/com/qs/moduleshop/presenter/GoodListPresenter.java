/*
 * Requests the products tied to one card for one store and passes the parsed CardProductList to
 * the view. There is no context and no loading dialog, and a failed request goes to the
 * CommonSubscriber built with the view.
 */
package com.qs.moduleshop.presenter;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.CardProductList;
import com.qs.moduleshop.model.contract.GoodListContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

public class GoodListPresenter extends BasePresenter<GoodListContract.View> {

    public GoodListPresenter() {
    }

    public void cardProductList(long cardId, long storeId) {
        addSubscribe(mApi.cardProductList(cardId, storeId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CardProductList>(mView) {
                    @Override
                    public void onNext(CardProductList cardProductList) {
                        mView.onCardProductListSuccess(cardProductList);
                    }
                })

        );
    }
}
