/*
 * Fetches the details of an order awaiting matching as HomeOrderData. The params map is passed to
 * waitingOrderDetail as is rather than serialized to JSON, so that service method decides how it
 * is encoded.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.HomeOrderData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

/**
 * 待匹配詳情
 * */
public class WaitingOrderDetailApi extends BaseApi<CommPojo<HomeOrderData>> {
    public WaitingOrderDetailApi(FinalBasePresenter presenter, Map<String ,Object> params ,Observer<CommPojo<HomeOrderData>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().waitingOrderDetail(params), observer);
    }
}
