/*
 * Sends the whole map as a JSON body to orderScanOutConfirm and returns the raw Response<String>
 * to the observer, unlike OrderScanOutCheckApi, which pulls three keys out as separate arguments.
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

public class OrderScanOutConfirmApi extends BaseApi<Response<String>> {
    public OrderScanOutConfirmApi(FinalBasePresenter presenter, Map<String,Object> map, Observer<Response<String>> observer) {
        // Every entry in the map is serialized, so any extra keys the caller leaves in are sent as
        // well.
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .orderScanOutConfirm(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))
                        )
                ,
                observer);
    }
}
