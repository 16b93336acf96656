/*
 * Submits license plate data. Gson serializes params into an application/json request body for
 * submitLicensePlate, and the reply's data is a plain String.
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

public class LicensePlateSubmitApi extends BaseApi<CommPojo<String>> {

    public LicensePlateSubmitApi(FinalBasePresenter fb, Map<String, Object> params, Observer<CommPojo<String>> o) {
        // A new Gson instance is created for each request, so no serializer state carries over
        // between calls.
        super(fb, SingleManager.getApiServiceInstance().submitLicensePlate(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), o);
    }
}
