/*
 * Serializes a string map to JSON and posts it through changeCarByMobile on the default API
 * service, expecting a CommPojo with a String payload.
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

public class ChangeCarByMobileApi extends BaseApi<CommPojo<String>> {
    public ChangeCarByMobileApi(FinalBasePresenter presenter, Map<String,String> param,Observer<CommPojo<String>> observer) {
        // Gson turns the map into a flat JSON object, such as {"mobile":"x"} for one entry.
        // Because the MediaType has no charset, OkHttp sends the body as UTF-8.
        super(presenter, SingleManager.getApiServiceInstance().changeCarByMobile( RequestBody.create(
                MediaType.parse("application/json"),new Gson().toJson(param))),observer);
    }
}
