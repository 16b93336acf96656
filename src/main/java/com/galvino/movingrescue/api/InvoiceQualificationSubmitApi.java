/*
 * Submits invoice qualification data. Gson serializes the params map into an application/json body
 * for invoiceQualificationSubmit.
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

/**
 * CommPojo is used raw here, so the observer gets the reply without a typed data payload.
 */
public class InvoiceQualificationSubmitApi extends BaseApi<CommPojo> {

    public InvoiceQualificationSubmitApi(FinalBasePresenter fb, Map<String, Object> params, Observer<CommPojo> o) {
        super(fb, SingleManager.getApiServiceInstance().invoiceQualificationSubmit(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), o);
    }
}
