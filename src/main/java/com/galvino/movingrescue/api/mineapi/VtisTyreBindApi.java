/*
 * Prepares the request that loads vehicle and tyre information for tyre binding. It builds the
 * getCarAndTyreInfo call from the shared API service and gives it to BaseApi.
 */
package com.galvino.movingrescue.api.mineapi;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.mine.VtisCarTyreResult;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.mine.TyreBindingPresenter;

import gov.lanrario.lunzi.base.classes.BaseApi;

import io.reactivex.rxjava3.core.Observer;

/**
 * VTIS 轮胎绑定接口
 */
public class VtisTyreBindApi extends BaseApi<CommPojo<VtisCarTyreResult>> {

    public VtisTyreBindApi(TyreBindingPresenter presenter, int vehicleId, Observer<CommPojo<VtisCarTyreResult>> observer) {
        // vehicleId is a primitive int, so the call can never receive null; a zero id is still
        // passed through unchanged.
        super(presenter, SingleManager.getApiServiceInstance().getCarAndTyreInfo(vehicleId),observer);
    }
}
