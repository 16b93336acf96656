/*
 * Fetches one order by numeric id through orderInfoById and feeds the CommPojo<ShangCityOrder>
 * reply to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class OrderInfoByIdApi extends BaseApi<CommPojo<ShangCityOrder>> {
    public OrderInfoByIdApi(FinalBasePresenter presenter, int orderId, Observer<CommPojo<ShangCityOrder>> observer) {
        // ShangCityOrder is imported from the lunzi library package rather than this app's bean
        // package, so its fields are defined outside this module.
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .orderInfoById(
                                orderId
                        )
                ,
                observer);
    }
}
