/*
 * Builds the code-refresh request: the constructor gets refreshCode(code) from the shared API
 * service and gives that observable, the presenter and the caller's observer to BaseApi, which
 * handles a CommPojo<String> reply.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 刷新码
 */
public class UpdateMotorcadeStoreOrderMoneyApi2 extends BaseApi<CommPojo<String>> {
    public UpdateMotorcadeStoreOrderMoneyApi2(FinalBasePresenter presenter , String code, Observer<CommPojo<String>> responseObserver) {
        super(presenter, SingleManager.getApiServiceInstance().refreshCode(code), responseObserver);
    }
}
