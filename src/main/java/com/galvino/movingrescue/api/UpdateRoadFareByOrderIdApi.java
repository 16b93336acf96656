/*
 * Sends a road-fare update as a JSON body built from the caller's map to updateRoadFareByOrderId.
 * The reply's data is typed only as Object, so the observer must cast it or ignore it.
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
 * 路费管理
 * */
public class UpdateRoadFareByOrderIdApi extends BaseApi<CommPojo<Object>> {
    public UpdateRoadFareByOrderIdApi(FinalBasePresenter presenter, Map<String,Object> params, Observer<CommPojo<Object>> responseObserver) {
        // Gson writes the map as a JSON object keyed by its entries, and by default it drops
        // entries whose value is null.
        super(presenter, SingleManager.getApiServiceInstance().updateRoadFareByOrderId(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), responseObserver);
    }
}
