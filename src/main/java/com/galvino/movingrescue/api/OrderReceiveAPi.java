/*
 * Posts the map as a JSON body to orderReceive; unlike the CommPojo requests, the observer gets
 * the raw Retrofit Response<String>, so it must inspect the HTTP status and body itself.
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

public class OrderReceiveAPi extends BaseApi<Response<String>> {
    public OrderReceiveAPi(FinalBasePresenter presenter, Map<String,Object> map, Observer<Response<String>> observer) {
        // Map entries become JSON object members via Gson and keep their runtime types, so an
        // Integer value is written as a number and a String as a quoted string.
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .orderReceive(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))
                        )
                ,
                observer);
    }
}
