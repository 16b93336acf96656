/*
 * Posts the content map as JSON to affirmance; unlike the CommPojo-based APIs, the observer gets
 * Retrofit's Response, so it sees the HTTP status code and headers alongside the String body.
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

public class AffirmanceApi extends BaseApi<Response<String>> {



    public AffirmanceApi(FinalBasePresenter basePresenter, Map<String, Object> content, Observer<Response<String>> observer) {
        super(basePresenter, SingleManager.getApiServiceInstance().affirmance(RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(content))), observer);
    }
}
