/*
 * Loads the caller's order list by handing the params map unchanged to myOrderList. The wrapped
 * MyOrderListData result is delivered through BaseApi to the given observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MyOrderListData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class MyOrderListApi extends BaseApi<CommPojo<MyOrderListData>> {

    public MyOrderListApi(FinalBasePresenter p, Map<String,Object> params, Observer<CommPojo<MyOrderListData>> observer){
        super(p, SingleManager.getApiServiceInstance().myOrderList(params), observer);
    }

}
