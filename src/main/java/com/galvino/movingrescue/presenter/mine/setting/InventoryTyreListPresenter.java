/*
 * Loads data for the tyre list screen through two independent requests: a vehicle's tyre positions
 * by plate number, and basic reference data. Each calls a success callback with the payload when
 * the response reports success. Otherwise it calls a matching failed callback, and on a request
 * error it also passes the error to ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter.mine.setting;

import com.galvino.movingrescue.api.InventoryBasicDataApi;
import com.galvino.movingrescue.api.InventoryTruckDetailApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InventoryBasicData;
import com.galvino.movingrescue.bean.InventorySubmitData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.setting.InventoryTyreListView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class InventoryTyreListPresenter extends IBasePresenter<InventoryTyreListView> {

    public InventoryTyreListPresenter(InventoryTyreListView view) {
        super(view);
    }

    /**
     * Looks up tyre positions by plate number; onNext here does not dismiss the loading dialog
     * itself.
     */
    public void tyrePositionList(String plateNumber) {
        Observer<CommPojo<InventorySubmitData>> observer = new Observer<CommPojo<InventorySubmitData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<InventorySubmitData> resultCommPojo) {
                if (resultCommPojo.isSuccess()) {
                    mView.onTyrePositionListSuccess(resultCommPojo.getData());
                } else {
                    mView.onTyrePositionListFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failed callback runs before handleError, so the view hears of the failure
                // before the shared error handling runs.
                mView.onTyrePositionListFailed();
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new InventoryTruckDetailApi(this, plateNumber, observer).build().asynRequest();
    }

    public void tyreBasicData() {
        Observer<CommPojo<InventoryBasicData>> observer = new Observer<CommPojo<InventoryBasicData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<InventoryBasicData> inventoryBasicDataCommPojo) {
                if (inventoryBasicDataCommPojo.isSuccess()) {
                    mView.onBasicDataSuccess(inventoryBasicDataCommPojo.getData());
                } else {
                    mView.onBasicDataFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.onBasicDataFailed();
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // null is passed where other wrappers take request parameters, so no parameters are sent
        // from here.
        new InventoryBasicDataApi(this, null, observer).build().asynRequest();
    }
}
