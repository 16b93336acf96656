/*
 * Unlike the other wrappers, takes an observable that is already built instead of asking
 * SingleManager's service for one, so the caller decides which request runs. BaseApi delivers the
 * CommPojo<UpdateData> result to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.UpdateData;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public class UpgradeApi extends BaseApi<CommPojo<UpdateData>> {

    public UpgradeApi(FinalBasePresenter presenter, Observable<CommPojo<UpdateData>> observable, Observer<CommPojo<UpdateData>> responseObserver) {
        super(presenter, observable, responseObserver);
    }
}
