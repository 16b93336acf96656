/*
 * Posts a caller-built parameter map as JSON to receiveAssignation. The observer gets the raw
 * Retrofit Response, so it can read the HTTP status and headers as well as the String body.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 小件接收上报
 */
public class ReceiveAssignationAPi extends BaseApi<Response<String>> {

    public ReceiveAssignationAPi(FinalBasePresenter mPresenter, Map<String,Object> params, Observer<Response<String>> observer) {
        // Under Gson's default settings, map entries whose value is null are dropped from the
        // JSON. An empty map is sent as {}.
        super(mPresenter, SingleManager.getApiServiceInstance().receiveAssignation(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }

}
