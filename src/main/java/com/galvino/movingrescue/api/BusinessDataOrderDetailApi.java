package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BusinessDataOrderDetailData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 商家数据-订单详情
 */

public class BusinessDataOrderDetailApi extends BaseApi<CommPojo<BusinessDataOrderDetailData>> {

    /**
     * pageNum comes before pageSize and both are int, so a swap compiles silently. Unlike
     * storeDataDateQuery and storeId, they can never be null.
     */
    public BusinessDataOrderDetailApi(FinalBasePresenter presenter, String endTime, String startTime, int pageNum, int pageSize, String storeDataDateQuery, Integer storeId, Observer<CommPojo<BusinessDataOrderDetailData>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getBusinessDataOrderDetail(endTime, startTime, pageNum, pageSize, storeDataDateQuery, storeId), observer);
    }
}
