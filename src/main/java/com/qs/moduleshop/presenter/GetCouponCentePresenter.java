/*
 * Fetches the coupon center list and claims a coupon. Both calls send the key head read from
 * SPUtils at call time, so the currently stored value is used. On success couponCenter passes only
 * the inner list to the view, while receiveCoupon ignores the response body and only signals
 * completion.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.CouponCenter;
import com.qs.moduleshop.model.contract.GetCouponCenterContrat;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.SPUtils;

public class GetCouponCentePresenter extends BasePresenter<GetCouponCenterContrat.View> {
    private Context mContext;

    public GetCouponCentePresenter(Context context) {
        this.mContext = context;
    }

    public void couponCenter() {
        String keyHead = SPUtils.getInstance().getKeyHead();
        addSubscribe(mApi.couponCenter(keyHead)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CouponCenter>(mView) {
                    @Override
                    public void onNext(CouponCenter couponCenter) {
                        mView.onCenterSuccess(couponCenter.getCouponCenterList());
                    }
                })

        );
    }

    /**
     * id and storeId go to receiveCardTicket together; onReceiveCoupon carries no arguments, so
     * any refresh of the list is left to the view.
     */
    public void receiveCoupon(long id, long storeId) {
        String keyHead = SPUtils.getInstance().getKeyHead();
        addSubscribe(mApi.receiveCardTicket(keyHead, id, storeId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.onReceiveCoupon();
                    }
                })

        );
    }
}
