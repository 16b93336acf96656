/*
 * Passes an order id and a string map to payoOderInfoById and delivers the
 * CommPojo<OrderPayResultData> reply to the observer via BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OrderPayResultData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class PayOrderInfoIdApi extends BaseApi<CommPojo<OrderPayResultData>> {
    /**
     * The map is typed Map<String,String>, unlike the Map<String,Object> several sibling classes
     * take, so numeric values must be turned into strings by the caller.
     */
    public PayOrderInfoIdApi(FinalBasePresenter presenter, int orderId, Map<String,String>map, Observer<CommPojo<OrderPayResultData>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .payoOderInfoById(
                                orderId,
                                map
                        )
                ,
                observer);
    }
}
