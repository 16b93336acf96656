/*
 * Submits a new store record. The MoonSaveParams object is serialized with Gson into a JSON
 * request body and posted through moonSave, which returns wrapped AddStoreData to the observer.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.params.MoonSaveParams;
import com.galvino.movingrescue.bean.AddStoreData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MoonSaveApi extends BaseApi<CommPojo<AddStoreData>> {

    public MoonSaveApi(FinalBasePresenter p, MoonSaveParams params, Observer<CommPojo<AddStoreData>> observer){
        // A new Gson instance is created per request, and the params object's fields become the
        // JSON properties. The body carries content type application/json.
        super(p, SingleManager.getApiServiceInstance().moonSave(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }

}
