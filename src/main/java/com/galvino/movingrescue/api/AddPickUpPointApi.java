/*
 * Saves a pick-up point by posting an AddPickUpPointRequest, serialized with Gson, as JSON to
 * addPickUpPoint; the observer receives a CommPojo of String.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddPickUpPointRequest;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *    AddPickUpPoint接口
 *    保存点位
 */
public class AddPickUpPointApi extends BaseApi<CommPojo<String>> {

    public AddPickUpPointApi(FinalBasePresenter fbp, AddPickUpPointRequest m, Observer<CommPojo<String>> observer) {
        // A fresh Gson with default settings is used, so null fields of the request are left out
        // of the body.
        super(fbp, SingleManager.getApiServiceInstance().addPickUpPoint(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(m))), observer);
    }

}
