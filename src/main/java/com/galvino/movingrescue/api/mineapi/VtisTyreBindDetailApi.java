/*
 * Prepares the request that confirms a tyre terminal binding. It serializes a caller-built map to
 * a JSON body for bindingTerminal and passes that call, the presenter and the observer to BaseApi.
 */
package com.galvino.movingrescue.api.mineapi;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.mine.TyreBindingPresenter;

import gov.lanrario.lunzi.base.classes.BaseApi;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * VTIS 轮胎确认绑定接口
 */
public class VtisTyreBindDetailApi extends BaseApi<CommPojo<Object>> {

    public VtisTyreBindDetailApi(TyreBindingPresenter presenter, Map<String, Object> map, Observer<CommPojo<Object>> observer) {
        // Gson writes the map as one JSON object, one property per entry, so the caller's map
        // decides every field the server sees.
        super(presenter, SingleManager.getApiServiceInstance().bindingTerminal(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))),observer);
    }
}
