/*
 * Posts a parameter map as JSON to receiveCancel and passes the raw Retrofit Response to the
 * observer. Status checks and body parsing are left to the caller.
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
 * 接收站取消接收
 */
public class ReceiveCancelApi extends BaseApi<Response<String>> {

    public ReceiveCancelApi(FinalBasePresenter mPresenter, Map<String,Object> params, Observer<Response<String>> observer) {
        // The caller chooses all keys and values, and nothing here checks that required entries
        // are present before the request is built.
        super(mPresenter, SingleManager.getApiServiceInstance().receiveCancel(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }

}
