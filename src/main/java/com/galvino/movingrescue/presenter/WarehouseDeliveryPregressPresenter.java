/*
 * Fetches warehouse delivery progress for one warranty id and shows it in the view.
 * getFleetManagementNumber wraps the callbacks in an RxJava observer, passes it with the id to
 * WarehouseDeliveryProgressApi and starts the request asynchronously. A loading toast is shown
 * when the request subscribes and dismissed when a response arrives.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.WarehouseDeliveryProgressApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.WarehouseDeliveryProgressData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IWarehouseDeliveryProgressView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WarehouseDeliveryPregressPresenter extends IBasePresenter<IWarehouseDeliveryProgressView> {
    public WarehouseDeliveryPregressPresenter(IWarehouseDeliveryProgressView mView) {
        super(mView);

    }

    public void getFleetManagementNumber(int warrantyId) {
        Observer observer = new Observer<CommListPojo<WarehouseDeliveryProgressData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }
            @Override
            public void onNext(CommListPojo<WarehouseDeliveryProgressData> workListPojos) {
                mView.dismissLoadingDialog();
                // Only a non-null response with at least one entry reaches the view. A null or
                // empty list closes the loader but makes no success call, so the view keeps what
                // it already showed.
                if (workListPojos != null){
                    if (workListPojos.getData() != null && workListPojos.getData().size() > 0 ){
                        mView.getWarehouseDeliveryProgressSuccessful(workListPojos.getData());
                    }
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
        WarehouseDeliveryProgressApi api = new WarehouseDeliveryProgressApi(this,warrantyId, observer);
        api.build().asynRequest();
    }

}
