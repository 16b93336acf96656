/*
 * Looks up one OrderSecurityDetailVO for an order id by passing the id to detailByOrderId, and
 * BaseApi routes the CommPojo reply to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OrderSecurityDetailVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class DetailByOrderIdApi extends BaseApi<CommPojo<OrderSecurityDetailVO>>
{
    public DetailByOrderIdApi(FinalBasePresenter presenter, int id, Observer<CommPojo<OrderSecurityDetailVO>> observer)
    {
        // The id is sent as given, with no range check here.
        super(presenter, SingleManager.getApiServiceInstance().detailByOrderId(id), observer);
    }
}
