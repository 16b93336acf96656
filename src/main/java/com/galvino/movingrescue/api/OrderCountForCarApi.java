/*
 * Requests orderCountForCar for one car number and hands the call to BaseApi; the observer
 * receives a CommPojo<ShangCityStatusNum>.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ShangCityStatusNum;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class OrderCountForCarApi extends BaseApi<CommPojo<ShangCityStatusNum>> {
    public OrderCountForCarApi(FinalBasePresenter presenter, String carNo, Observer<CommPojo<ShangCityStatusNum>> observer) {
        // carNo is forwarded as given; no trimming or empty check happens here, so any formatting
        // must be done by the caller.
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .orderCountForCar(
                                carNo
                        )
                        ,
                observer);
    }
}
