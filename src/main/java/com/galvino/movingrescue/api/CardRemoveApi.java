/*
 * Wraps the bank card removal request for BaseApi. Gson serializes the parameter map into a JSON
 * body for cardRemove, and a string is expected in CommPojo.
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
 * 删除银行卡
 */

public class CardRemoveApi extends BaseApi<CommPojo<String>> {
    public CardRemoveApi(FinalBasePresenter presenter,Map<String, Object> params, Observer<CommPojo<String>> observer) {
        // An empty map still sends a body, the JSON text {}.
        super(presenter, SingleManager.getApiServiceInstance().cardRemove(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
