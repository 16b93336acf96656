/*
 * Drives a fleet view through two RxJava observers of wrapped responses. Each observer shows a
 * loading indicator on subscribe, dismisses it on the first response, and passes any error to
 * ResponBodyUtil.handleError together with the view. Only getFleetManagementNumber builds a
 * FleetManagementNumbersApi around its observer and starts the asynchronous request, and only that
 * observer forwards payload data to the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.FleetManagementNumbersApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetManagementData;
import com.galvino.movingrescue.bean.FleetManagementNumberData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IPlatformFleetManagementView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class PlatformFleetManagementPresenter extends IBasePresenter<IPlatformFleetManagementView> {

    public PlatformFleetManagementPresenter(IPlatformFleetManagementView view) {
        super(view);
    }

    public void getFleetManagementData() {

        // Dismisses the loading dialog when a response arrives but hands no data to the view.
        Observer observer = new Observer<CommPojo<FleetManagementData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();

            }

            @Override
            public void onNext(CommPojo<FleetManagementData> commPojo) {
                mView.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Requests the fleet counts for motorcadeId. The loading indicator is shown on subscribe and
     * dismissed when a response arrives.
     */
    public void getFleetManagementNumber(int motorcadeId) {

        Observer observer = new Observer<CommPojo<FleetManagementNumberData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();

            }

            @Override
            public void onNext(CommPojo<FleetManagementNumberData> commPojo) {
                mView.dismissLoadingDialog();

                // A missing wrapper or missing payload only closes the loading dialog, so the
                // view's success callback never receives null.
                if (commPojo != null && commPojo.getData() != null)
                    mView.getFleetManagementNumbersSuccessful(commPojo.getData());


            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);

            }

            @Override
            public void onComplete() {

            }
        };
        // The API object receives the presenter itself and the observer; asynRequest() is called
        // on what build() returns and delivers results to the observer's callbacks.
        new FleetManagementNumbersApi(this, motorcadeId, observer).build().asynRequest();

    }
}
