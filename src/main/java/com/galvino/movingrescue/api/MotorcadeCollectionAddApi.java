/*
 * Adds an entry to the motorcade collection. The caller's map is sent as a JSON body through
 * motorcadeCollectionAdd, and the wrapped String reply reaches the observer.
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

public class MotorcadeCollectionAddApi extends BaseApi<CommPojo<String>> {

    public MotorcadeCollectionAddApi(FinalBasePresenter p, Map<String,Object> params, Observer<CommPojo<String>> observer){
        // Each map key becomes a JSON property. For example, {carId=5} is sent as {"carId":5},
        // with content type application/json.
        super(p, SingleManager.getApiServiceInstance().motorcadeCollectionAdd(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
