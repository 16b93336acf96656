/*
 * Wraps the installment calculation request for BaseApi. The parameter map becomes a JSON body for
 * calculateInstallment, and the result is a list of InstallmentData in CommListPojo.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.InstallmentData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 计算分期
 */

public class CalculateInstallmentApi extends BaseApi<CommListPojo<InstallmentData>> {
    public CalculateInstallmentApi(FinalBasePresenter presenter, Map<String, Object> params, Observer<CommListPojo<InstallmentData>> observer) {
        // A new Gson with default settings is created for each request.
        super(presenter, SingleManager.getApiServiceInstance().calculateInstallment(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
