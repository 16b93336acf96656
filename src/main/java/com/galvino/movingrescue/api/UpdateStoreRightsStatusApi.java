/*
 * Switches the store's rights status: the status string is passed unchanged to
 * updateStoreRightsStatus, and BaseApi delivers the CommPojo<String> reply to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class UpdateStoreRightsStatusApi extends BaseApi<CommPojo<String>> {
    public UpdateStoreRightsStatusApi(FinalBasePresenter presenter, String status, Observer<CommPojo<String>> responseObserver) {
        super(presenter, SingleManager.getApiServiceInstance().updateStoreRightsStatus(status), responseObserver);
    }
}
