/*
 * Fetches the goods under one store-customer order. The caller's map carries the query, and the
 * reply is a CommListPojo of StoreCustomerOrderDetailVO.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.StoreCustomerOrderDetailVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

//查询订单下商品详情(门店客户)
public class StoreCustomerDetailApi extends BaseApi<CommListPojo<StoreCustomerOrderDetailVO>> {
    public StoreCustomerDetailApi(FinalBasePresenter finalBasePresenter, Map<String, Object> param, Observer<CommListPojo<StoreCustomerOrderDetailVO>> observer) {
        // The map is sent through storeCustomerDetail as it stands; unlike StoreCustomerListApi,
        // the reply here is a list wrapper rather than a page inside CommPojo.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().storeCustomerDetail(param), observer);
    }

}
