/*
 * Wraps the card binding request for BaseApi. Gson serializes the string map into a JSON body for
 * bindingCard, and a plain string is expected back in CommPojo.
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
 * 绑卡
 */

public class BindingCardApi extends BaseApi<CommPojo<String>> {
    public BindingCardApi(FinalBasePresenter presenter, Map<String,String> params, Observer<CommPojo<String>> observer) {
        // A null map serializes to the JSON literal null.
        super(presenter, SingleManager.getApiServiceInstance().bindingCard(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
