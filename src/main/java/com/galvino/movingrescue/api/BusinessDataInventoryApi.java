package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BusinessDataInventoryData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 *商家数据-库存清单
 */

public class BusinessDataInventoryApi extends BaseApi<CommPojo<BusinessDataInventoryData>> {

    /**
     * storeId is boxed, so a null store id is passed to the service as is rather than failing
     * here.
     */
    public BusinessDataInventoryApi(FinalBasePresenter presenter, Integer storeId, Observer<CommPojo<BusinessDataInventoryData>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getBusinessDataInventory(storeId), observer);
    }
}
