/*
 * Posts a parameter map as JSON to scrambleOrder and hands the raw Retrofit Response to the
 * observer, so the caller can inspect the HTTP status.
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
 * 抢单
 */
public class ScrambleOrderApi extends BaseApi<Response<String>> {

    /**
     * Here the observer comes before the map, the reverse of most sibling classes, so argument
     * order must follow this signature.
     */
    public ScrambleOrderApi(FinalBasePresenter mPresenter, Observer<Response<String>> observer, Map<String, Object> map) {
        super(mPresenter, SingleManager.getApiServiceInstance().scrambleOrder(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))), observer);
    }

}
