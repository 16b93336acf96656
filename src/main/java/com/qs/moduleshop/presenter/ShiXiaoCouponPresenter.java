/*
 * Fetches the invalid coupon cards for a ShiXiaoCouponContrat view and passes the inner list to
 * onInvalidCardListSuccesss.
 */
package com.qs.moduleshop.presenter;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.InvalidCardListRes;
import com.qs.moduleshop.model.contract.ShiXiaoCouponContrat;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

public class ShiXiaoCouponPresenter extends BasePresenter<ShiXiaoCouponContrat.View> {
    public void invalidCardList(){
        addSubscribe(mApi.invalidCardList().compose(RxUtil.transformScheduler())
            .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<InvalidCardListRes>(mView){
                @Override
                public void onNext(InvalidCardListRes invalidCardListRes) {
                    // A null response is dropped silently, so the view gets no callback at all.
                    // The inner list is passed on without a check.
                    if (invalidCardListRes!=null){
                        mView.onInvalidCardListSuccesss(invalidCardListRes.getInvalidCardList());
                    }
                }
            }));
    }

}
