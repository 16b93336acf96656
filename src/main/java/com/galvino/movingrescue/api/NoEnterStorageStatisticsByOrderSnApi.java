/*
 * Calls noEnterStorageStatisticsByOrderSn on the main API service for one order number and passes
 * the resulting call, typed as CommListPojo<NoEnterStorageStatisticsData>, to BaseApi with the
 * presenter and observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class NoEnterStorageStatisticsByOrderSnApi extends BaseApi<CommListPojo<NoEnterStorageStatisticsData>> {
    /**
     * orderSn is passed as given without any check, so a null or empty order number reaches
     * noEnterStorageStatisticsByOrderSn unchanged.
     */
    public NoEnterStorageStatisticsByOrderSnApi(FinalBasePresenter presenter, String orderSn, Observer<CommListPojo<NoEnterStorageStatisticsData>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .noEnterStorageStatisticsByOrderSn(
                                orderSn
                        )
                ,
                observer);
    }
}
