/*
 * Wraps the per-product store data request for BaseApi. Only the store id is sent to
 * getBusinessDataOrder, and BusinessDataOrderData is expected inside CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BusinessDataOrderData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 商家数据-按商品排序
 */

public class BusinessDataOrderApi extends BaseApi<CommPojo<BusinessDataOrderData>> {

    /**
     * storeId is boxed, so null reaches getBusinessDataOrder unchanged instead of failing on
     * unboxing here.
     */
    public BusinessDataOrderApi(FinalBasePresenter presenter, Integer storeId, Observer<CommPojo<BusinessDataOrderData>> observer) {
        // getBusinessDataOrder is invoked during argument evaluation, before the BaseApi
        // constructor runs.
        super(presenter, SingleManager.getApiServiceInstance().getBusinessDataOrder(storeId), observer);
    }
}
