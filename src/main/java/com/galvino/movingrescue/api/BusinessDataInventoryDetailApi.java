package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BusinessDataInventoryDetailData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 商家数据-库存清单-搜索
 */

public class BusinessDataInventoryDetailApi extends BaseApi<CommPojo<BusinessDataInventoryDetailData>> {

    /**
     * endTime, startTime and storeDataDateQuery are all strings in that order. A swapped pair still
     * compiles, so keep the service's argument order.
     */
    public BusinessDataInventoryDetailApi(FinalBasePresenter presenter, String endTime, String startTime, int pageNum, int pageSize, String storeDataDateQuery, Integer storeId, Observer<CommPojo<BusinessDataInventoryDetailData>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getBusinessDataInventoryDetail(endTime, startTime, pageNum, pageSize, storeDataDateQuery, storeId), observer);
    }
}
