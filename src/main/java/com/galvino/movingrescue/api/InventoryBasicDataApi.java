package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InventoryBasicData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * Requests the inventory basic data for one motorcade and hands the CommPojo reply to the
 * observer.
 */
public class InventoryBasicDataApi extends BaseApi<CommPojo<InventoryBasicData>> {

    public InventoryBasicDataApi(FinalBasePresenter fb, Integer motorcadeId, Observer<CommPojo<InventoryBasicData>> o) {
        super(fb, SingleManager.getApiServiceInstance().InventoryBasicData(motorcadeId), o);
    }
}
