/*
 * Pages through store-customer orders. The caller's map holds the query values, and the reply is
 * StoreCustomerOrderVOList inside CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StoreCustomerOrderVOList;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

//分页查询订单列表（门店客户）
public class StoreCustomerListApi extends BaseApi<CommPojo<StoreCustomerOrderVOList>> {
    public StoreCustomerListApi(FinalBasePresenter finalBasePresenter, Map<String, Object> param, Observer<CommPojo<StoreCustomerOrderVOList>> observer) {
        // This constructor leaves the map unchanged when it passes it to storeCustomerList, so the
        // caller must set the page values.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().storeCustomerList(param), observer);
    }

}
