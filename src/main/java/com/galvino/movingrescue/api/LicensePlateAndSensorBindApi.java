/*
 * Binds a license plate to a sensor by posting params as a JSON body to bindLicensePlateAndSensor.
 * The reply is a CommPojo of LicensePlateData, the same shape the plate check returns.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.LicensePlateData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LicensePlateAndSensorBindApi  extends BaseApi<CommPojo<LicensePlateData>> {
    public LicensePlateAndSensorBindApi(FinalBasePresenter fb,Map<String, Object> params, Observer<CommPojo<LicensePlateData>> o) {
        // The map keys become JSON field names exactly as given.
        super(fb, SingleManager.getApiServiceInstance().bindLicensePlateAndSensor(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), o);
    }
}
