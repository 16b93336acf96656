/*
 * Requests orderCount for one city code and passes the call, typed CommPojo<ShangCityStatusNum>,
 * to BaseApi along with the presenter and observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ShangCityStatusNum;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class OrderCountApi extends BaseApi<CommPojo<ShangCityStatusNum>> {
    public OrderCountApi(FinalBasePresenter presenter, String cityCode, Observer<CommPojo<ShangCityStatusNum>> observer) {
        // Same reply type as OrderCountForCarApi; only the key differs (city code here, car number
        // there), so one observer type can serve both.
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .orderCount(
                                cityCode
                        )
                        ,
                observer);
    }
}
