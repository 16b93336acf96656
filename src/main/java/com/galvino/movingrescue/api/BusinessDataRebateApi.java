package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BusinessDataRebateData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 商家数据-返利类型
 */

public class BusinessDataRebateApi extends BaseApi<CommPojo<BusinessDataRebateData>> {

    /**
     * storeId is an Integer, so null is allowed here and is passed to getBusinessDataRebate
     * unchanged.
     */
    public BusinessDataRebateApi(FinalBasePresenter presenter,Integer storeId, Observer<CommPojo<BusinessDataRebateData>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getBusinessDataRebate(storeId), observer);
    }
}
