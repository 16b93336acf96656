/*
 * Fetches the order list for a given status. The caller fills the query map, and the reply is
 * StatusOrderData inside CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StatusOrderData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

//根据各状态获取订单列表
public class StatusOrderApi extends BaseApi<CommPojo<StatusOrderData>> {
    /**
     * The map goes to statusOrder as given, so its keys and values must already match what that
     * endpoint reads; this constructor neither checks it nor adds entries.
     */
    public StatusOrderApi(FinalBasePresenter finalBasePresenter,Map<String, Object> param, Observer<CommPojo<StatusOrderData>> observer) {
        super(finalBasePresenter, SingleManager.getApiServiceInstance().statusOrder(param), observer);
    }

}
