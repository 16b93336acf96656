/*
 * Sets the tyre-installation work status, taking the id from the application's stored index data
 * rather than from the caller.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 轮胎安装更新信息
 */
public class UpdateTyreInstallWorkStatusApi extends BaseApi<CommPojo<String>> {
    public UpdateTyreInstallWorkStatusApi(FinalBasePresenter presenter, Observer<CommPojo<String>> responseObserver , Boolean status) {
        // getMoonIndexData() must already be loaded when this runs; if it returns null, the
        // constructor throws NullPointerException. A null status Boolean is passed on as is.
        super(presenter, SingleManager.getApiServiceInstance().updateTyreInstallWorkStatus(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getId(),status), responseObserver);
    }
}
