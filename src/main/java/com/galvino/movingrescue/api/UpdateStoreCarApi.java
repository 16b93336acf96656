/*
 * Saves a store service car from a ServiceCarParams object, which Gson serializes into a JSON body
 * for updateStoreCar. UpdateServiceCarApi uses the same service method with a different bean.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateStoreCarApi extends BaseApi<CommPojo<String>> {
    public UpdateStoreCarApi(FinalBasePresenter presenter, Observer<CommPojo<String>> responseObserver, ServiceCarParams carsBean) {
        // The whole ServiceCarParams object is written out, so any field added to it is sent as
        // well.
        super(presenter, SingleManager.getApiServiceInstance().updateStoreCar(RequestBody.create(MediaType.parse("application/json") , new Gson().toJson(carsBean))), responseObserver);
    }
}
