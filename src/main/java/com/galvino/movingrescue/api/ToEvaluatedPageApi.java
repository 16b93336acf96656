package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.OrderItem;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//获取该店待评价订单列表
public class ToEvaluatedPageApi extends BaseApi<CommListPojo<OrderItem>> {
    /**
     * orderSn is passed as a String without checks, and the reply is a CommListPojo of OrderItem.
     */
    public ToEvaluatedPageApi(FinalBasePresenter finalBasePresenter, String orderSn, Observer<CommListPojo<OrderItem>> observer) {
        super(finalBasePresenter, SingleManager.getApiServiceInstance().toEvaluatedPage(orderSn), observer);
    }

}
