/*
 * Loads service car statistics. One call builds an Observer, starts ListServiceCarStatisticsApi
 * with asynRequest, and passes the returned list to the view. A loading toast is shown on
 * subscribe and dismissed on response. Errors go to ResponBodyUtil.handleError with the view held
 * by the base presenter.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ListServiceCarStatisticsApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ServiceCarData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IServiceCarManagerView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ServiceCarManagerPresenter extends IBasePresenter<IServiceCarManagerView> {
    public ServiceCarManagerPresenter(IServiceCarManagerView view) {
        super(view);
    }

    public void sendListServiceCarStatisticsRequest(){
        Observer<CommListPojo<ServiceCarData>> listServiceCarStatistics = new Observer<CommListPojo<ServiceCarData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommListPojo<ServiceCarData> serviceCarCommPojo) {
                mView.dismissLoadingDialog();
                // The list is passed on without a null check, so the view receives null when the
                // response carries no data.
                mView.onListServiceCarStatisticsSuccess(serviceCarCommPojo.getData());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };
        new ListServiceCarStatisticsApi(this,listServiceCarStatistics).build().asynRequest();

    }
}
