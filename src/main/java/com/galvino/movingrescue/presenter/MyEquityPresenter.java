/*
 * Loads three independent parts of the equity screen: the store's rights, its banner images and a
 * policy. Each send method builds its own Observer, starts the matching API request, and forwards
 * the response data to a dedicated view callback on success. Errors go to
 * ResponBodyUtil.handleError. The methods share no state besides the view, so they can be called
 * in any order or together. None of them shows or dismisses a loading indicator.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.MyPolicyApi;
import com.galvino.movingrescue.api.MyRightsApi;
import com.galvino.movingrescue.api.MyRightsBannerApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.HomeBannerData;
import com.galvino.movingrescue.bean.MyPolicyData;
import com.galvino.movingrescue.bean.StoreRightsVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IMyEquityView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MyEquityPresenter extends IBasePresenter<IMyEquityView> {

    public MyEquityPresenter(IMyEquityView view) {
        super(view);
    }

    public void sendMyRightsApi() {

        Observer<CommPojo<StoreRightsVO>> observer = new Observer<CommPojo<StoreRightsVO>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<StoreRightsVO> commPojo) {

                // The data goes to the view without a null check, so onMyRightsSuccess receives
                // whatever getData() returns.
                mView.onMyRightsSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {

                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        // MyRightsApi is given no request parameters, only this presenter and the observer.
        new MyRightsApi(this, observer).build().asynRequest();
    }

    public void sendMyEquityBannerApi() {

        Observer<CommListPojo<HomeBannerData>> observer = new Observer<CommListPojo<HomeBannerData>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<HomeBannerData> pojo) {

                // The banner list from the list wrapper reaches the view as is, with no filtering
                // or empty check.
                mView.onMyRightsBannerSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {

                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new MyRightsBannerApi(this, observer).build().asynRequest();
    }

    /**
     * storeId is passed straight to MyPolicyApi.
     */
    public void sendMyPolicyApi(int storeId) {

        Observer<CommPojo<MyPolicyData>> observer = new Observer<CommPojo<MyPolicyData>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<MyPolicyData> pojo) {

                mView.onMyPolicySuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {

                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        // Of the three requests, only this one is scoped by an argument, the storeId given by the
        // caller.
        new MyPolicyApi(this, storeId, observer).build().asynRequest();
    }
}
