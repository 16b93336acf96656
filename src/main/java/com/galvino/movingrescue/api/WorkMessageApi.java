/*
 * Posts work-message params as a JSON body to workMessage. Unlike the CommPojo wrappers, it gives
 * the observer the raw Retrofit Response<String>, so the observer reads the HTTP status and
 * headers itself.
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

public class WorkMessageApi extends BaseApi<Response<String>> {
    public WorkMessageApi(FinalBasePresenter presenter, Map<String ,Object> params , Observer<Response<String>> responseObserver) {
        // With a Response type, Retrofit's RxJava adapter emits non-2xx replies through onNext
        // instead of onError.
        super(presenter, SingleManager.getApiServiceInstance().workMessage(RequestBody.create(MediaType.parse("application/json") , new Gson().toJson(params))), responseObserver);
    }
}
