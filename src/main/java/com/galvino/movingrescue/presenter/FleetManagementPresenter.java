/*
 * Fetches data for the fleet management screen. A loading toast is shown when a request subscribes
 * and dismissed when a result arrives, and errors go to the shared ResponBodyUtil handler.
 * getFleetManagementNumber sends a request keyed by the given id and passes the response data to
 * the view only when it is non-null.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.FleetManagementNumbersApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetManagementData;
import com.galvino.movingrescue.bean.FleetManagementNumberData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IFleetManagementView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/*
 *车队管理Presenter
 *
 */
public class FleetManagementPresenter extends IBasePresenter<IFleetManagementView> {

    public FleetManagementPresenter(final IFleetManagementView view) {
        super(view);
    }

    /**
     * 车队管理数据获取
     */
    public void getFleetManagementData() {
        Observer<CommPojo<FleetManagementData>> mObserver = new Observer<CommPojo<FleetManagementData>>() {

            @Override
            public void onSubscribe(final Disposable disposable) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(final CommPojo<FleetManagementData> commPojo) {
                // The loading indicator is dismissed as soon as any result arrives, even though
                // the payload is not used here.
                mView.dismissLoadingDialog();
            }

            @Override
            public void onError(final Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * 车队管理顶部数据获取
     */
    public void getFleetManagementNumber(int motoId) {
        Observer<CommPojo<FleetManagementNumberData>> mObserver = new Observer<CommPojo<FleetManagementNumberData>>() {

            @Override
            public void onSubscribe(final Disposable disposable) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(final CommPojo<FleetManagementNumberData> commPojo) {
                mView.dismissLoadingDialog();
                // Both the wrapper and its data are checked; when either is null, the view gets no
                // callback, but the loading indicator has already been dismissed.
                if (commPojo != null && commPojo.getData() != null) {
                    mView.getFleetManagementNumbersSuccessful(commPojo.getData());
                }
            }

            @Override
            public void onError(final Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        // The id is passed unchanged to the numbers API, together with this presenter and the
        // observer.
        new FleetManagementNumbersApi(this, motoId, mObserver)
                .build()
                .asynRequest();
    }
}
