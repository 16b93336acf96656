/*
 * Presenter that fetches the current user's info for a store authentication screen and passes only
 * its store part to the view. The loading toast appears on subscribe and is dismissed when a reply
 * arrives. A reply with no data goes through the same error path as a failed request.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ServiceCarIdApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.UserInfoData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IStoreInfoAuthView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class StoreInfoAuthPresenter extends IBasePresenter<IStoreInfoAuthView> {

    public StoreInfoAuthPresenter(IStoreInfoAuthView baseView) {
        super(baseView);
    }

    public void sendUserinfoRequest() {

        Observer<CommPojo<UserInfoData>> observer = new Observer<CommPojo<UserInfoData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<UserInfoData> userInfoDataCommPojo) {
                mView.dismissLoadingDialog();
                // Only the store part of the user info is passed to the view. A reply without data
                // is reported as an error.
                if (userInfoDataCommPojo.getData() == null) {
                    // The return stops getStore from being called on null after the observer's own
                    // onError has reported the problem.
                    onError(new IllegalStateException("Empty user info data"));
                    return;
                }
                mView.onUserinfoSuccess(userInfoDataCommPojo.getData().getStore());
            }


            @Override
            public void onError(Throwable throwable) {
                ResponBodyUtil.handleError(mView, throwable);
            }

            @Override
            public void onComplete() {

            }
        };

        // ServiceCarIdApi gets only this presenter and the observer, so nothing from the view goes
        // into the request.
        new ServiceCarIdApi(this, observer).build().asynRequest();
    }
}
