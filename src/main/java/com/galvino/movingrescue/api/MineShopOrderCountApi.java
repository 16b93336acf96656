/*
 * Requests per-status order counts from getOrderStatusNumber with no parameters. The response type
 * is OrderDataBean from the shop module, and the wrapped result reaches the observer through
 * BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;
import com.qs.moduleshop.model.bean.OrderDataBean;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class MineShopOrderCountApi extends BaseApi<CommPojo<OrderDataBean>> {

    public MineShopOrderCountApi(FinalBasePresenter p, Observer<CommPojo<OrderDataBean>> observer){
        super(p, SingleManager.getApiServiceInstance().getOrderStatusNumber(), observer);
    }

}
