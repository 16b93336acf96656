/*
 * Wraps the order cancellation request for BaseApi. The parameter map is serialized to a JSON body
 * for cancelOrder, and a string result is expected inside CommPojo.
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
 * 取消订单
 */

public class CancelOrderApi extends BaseApi<CommPojo<String>> {
    public CancelOrderApi(FinalBasePresenter presenter, Map<String,Object> params , Observer<CommPojo<String>> observer) {
        // The content type is fixed to application/json whatever the map holds.
        super(presenter, SingleManager.getApiServiceInstance().cancelOrder(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
