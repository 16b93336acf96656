/*
 * Wraps the bank card validation request for BaseApi. The parameter map is serialized with Gson
 * into a JSON body for bindingValidation, and a string result is expected inside CommPojo.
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
 * 银行卡验证
 */

public class BindingValidationApi extends BaseApi<CommPojo<String>> {
    /**
     * Values are Objects, so numbers and nested maps keep their JSON types rather than becoming
     * strings.
     */
    public BindingValidationApi(FinalBasePresenter presenter, Map<String, Object> params, Observer<CommPojo<String>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().bindingValidation(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
