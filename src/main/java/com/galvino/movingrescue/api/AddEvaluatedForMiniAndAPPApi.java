/*
 * Posts an evaluation as an application/json body built by Gson from
 * AddEvaluatedForMiniAndAppApiParams1 to addEvaluatedForMiniAndAPP; the observer receives a
 * CommPojo of String.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddEvaluatedForMiniAndAppApiParams1;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *    AddEvaluatedForMiniAndAPP接口
 *    评价(小程序与APP)
 */
public class AddEvaluatedForMiniAndAPPApi extends BaseApi<CommPojo<String>> {

    public AddEvaluatedForMiniAndAPPApi(FinalBasePresenter fbp, AddEvaluatedForMiniAndAppApiParams1 m, Observer<CommPojo<String>> observer) {
        // OkHttp encodes the JSON string as UTF-8, since the media type names no charset.
        super(fbp, SingleManager.getApiServiceInstance().addEvaluatedForMiniAndAPP(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(m))), observer);
    }

}
