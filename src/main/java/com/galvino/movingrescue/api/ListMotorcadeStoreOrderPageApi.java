/*
 * Requests a page of motorcade store orders. The params map is handed to
 * listMotorcadeStoreOrderPage as it is, and the reply carries MotorcadeStoreOrderPageInfo inside a
 * CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MotorcadeStoreOrderPageInfo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class ListMotorcadeStoreOrderPageApi extends BaseApi<CommPojo<MotorcadeStoreOrderPageInfo>> {

    public ListMotorcadeStoreOrderPageApi(FinalBasePresenter fb, Map<String, Object> params,
                                          Observer<CommPojo<MotorcadeStoreOrderPageInfo>> o) {
        // No JSON body is built here, unlike the submit calls, so params travel in whatever form
        // listMotorcadeStoreOrderPage declares.
        super(fb, SingleManager.getApiServiceInstance().listMotorcadeStoreOrderPage(params), o);
    }
}
