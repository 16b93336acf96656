package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//拒收商品待扫描列表

public class RetrunGoodsWaitScanTyreApi extends BaseApi<CommListPojo<NoEnterStorageStatisticsData>> {

    /**
     * itemReturnId is forwarded unchanged to returnGoodsScanNum. Nothing here checks its range, so any
     * int reaches the service.
     */
    public RetrunGoodsWaitScanTyreApi(FinalBasePresenter mPresenter, int itemReturnId, Observer<CommListPojo<NoEnterStorageStatisticsData>> observer) {
        super(mPresenter, SingleManager.getApiServiceInstance().returnGoodsScanNum(itemReturnId), observer);
    }
}
