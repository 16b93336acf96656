package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InventorySubmitData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * Fetches truck detail by license plate. The reply uses the same InventorySubmitData shape that
 * tyre submission returns.
 */
public class InventoryTruckDetailApi extends BaseApi<CommPojo<InventorySubmitData>> {

    public InventoryTruckDetailApi(FinalBasePresenter fb, String licensePlate, Observer<CommPojo<InventorySubmitData>> o) {
        super(fb, SingleManager.getApiServiceInstance().truckDetail(licensePlate), o);
    }
}
