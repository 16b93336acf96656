/*
 * Fetches the delivery tracking entries of one order by calling orderTracking(orderId), and
 * BaseApi hands the CommListPojo<WarehouseDeliveryProgressData> list to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.WarehouseDeliveryProgressData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 配送进度（物流跟详情）
 */
public class WarehouseDeliveryProgressApi extends BaseApi<CommListPojo<WarehouseDeliveryProgressData>> {
    public WarehouseDeliveryProgressApi(FinalBasePresenter presenter, int orderId,Observer<CommListPojo<WarehouseDeliveryProgressData>> observer) {
        // orderId is an int, so a caller holding a string id must parse it first.
        super(presenter, SingleManager.getApiServiceInstance().orderTracking(orderId), observer);
    }
}
