/*
 * Wraps the bzj order cancellation for BaseApi. It has the same shape as the plain order
 * cancellation but sends its JSON body to cancelbzjOrder.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 取消bzj订单
 */

public class CancelbzjOrderApi extends BaseApi<CommPojo<String>> {
    public CancelbzjOrderApi(FinalBasePresenter presenter, Map<String,Object> params , Observer<CommPojo<String>> observer) {
        // The map is serialized at construction time, so later changes to it do not reach the
        // request body.
        super(presenter, SingleManager.getApiServiceInstance().cancelbzjOrder(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
