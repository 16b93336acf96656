/*
 * Finds nearby pick-up stores and registers a new pick-up point. getNearRedStore sends the
 * caller's parameter map to GetNearRedStoreApi and delivers the store list to the view.
 * addPickUpPoint sends an AddPickUpPointRequest to AddPickUpPointApi and reports success without
 * reading the reply. Both show a loading toast on subscribe, dismiss it on the next value, and
 * send errors to ResponBodyUtil.handleError. The two calls share nothing but the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.AddPickUpPointApi;
import com.galvino.movingrescue.api.GetNearRedStoreApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddPickUpPointRequest;
import com.galvino.movingrescue.bean.NearRedStoreData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.INearbyPickUpView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class NearbyPickUpPresenter extends IBasePresenter<INearbyPickUpView> {

    public NearbyPickUpPresenter(INearbyPickUpView view) {
        super(view);
    }

    public void getNearRedStore(Map<String, Object> params) {

        Observer<CommListPojo<NearRedStoreData>> observer = new Observer<CommListPojo<NearRedStoreData>>() {

            @Override
            public void onSubscribe(Disposable d) {

                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<NearRedStoreData> pojo) {

                mView.dismissLoadingDialog();
                // A null response or null data still dismisses the toast but skips the success
                // callback, so the view hears nothing in that case.
                if (pojo != null && pojo.getData() != null) {

                    mView.getNearbyPickUpPointSuccessful(pojo.getData());
                }
            }

            @Override
            public void onError(Throwable e) {

                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        // The map is passed through exactly as the caller built it; this presenter adds no keys.
        new GetNearRedStoreApi(this, params, observer).build().asynRequest();
    }

    public void addPickUpPoint(AddPickUpPointRequest request) {

        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> pojo) {

                mView.dismissLoadingDialog();
                // The String payload is ignored, so any delivered value counts as a successful
                // add.
                mView.addPickUpPointSuccessful();
            }

            @Override
            public void onError(Throwable e) {

                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new AddPickUpPointApi(this, request, observer).build().asynRequest();
    }
}
