/*
 * Loads, for one store, the statistics of tyres not yet entered into storage through
 * noEnterStorageStatistics(storeId). BaseApi passes the list-shaped CommListPojo reply to the
 * observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 门店待扫码轮胎列表
 * */
public class WaitScanTyreApi extends BaseApi<CommListPojo<NoEnterStorageStatisticsData>> {
    public WaitScanTyreApi(FinalBasePresenter presenter, String storeId, Observer<CommListPojo<NoEnterStorageStatisticsData>> responseObserver) {
        // storeId is passed as a plain string argument, not inside a JSON body.
        super(presenter, SingleManager.getApiServiceInstance().noEnterStorageStatistics (storeId), responseObserver);
    }
}
