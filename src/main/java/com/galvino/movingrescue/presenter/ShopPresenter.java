/*
 * Requests the order counts per status for a shop screen, but only when the cached index data has
 * a teach status equal to "Authorized". The tab position from the call is kept in a field and
 * passed back to the view together with the counts.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.api.OrderCountApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ShangCityStatusNum;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IShopView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ShopPresenter extends IBaseFragmentPresenter<IShopView> {
    /**
     * The observer reads this field when the response arrives, not when the call was made, so it
     * reports the position set by the latest sendOrderCount call.
     */
    private int mPostion = 0;

    public ShopPresenter(IShopView iView) {
        super(iView);
    }

    public void sendOrderCount(int postion) {
        // The position is stored even when the authorization check below fails and no request is
        // sent.
        this.mPostion = postion;

        // Calling equals on the literal keeps a null teach status from throwing; null simply
        // counts as not authorized.
        if (MyApplication.myApplication.getMoonIndexData() != null && "Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus())) {

            Observer<CommPojo<ShangCityStatusNum>> orderCountObserver = new Observer<CommPojo<ShangCityStatusNum>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(CommPojo<ShangCityStatusNum> pojo) {

                    mView.onOrderNumSuccess(pojo.getData(), mPostion);
                }

                @Override
                public void onError(Throwable e) {

                    ResponBodyUtil.handleError(mView, e);
                }

                @Override
                public void onComplete() {

                }

            };
            // The second argument is an empty string.
            new OrderCountApi(this, "", orderCountObserver).build().asynRequest();
        }

    }


}
