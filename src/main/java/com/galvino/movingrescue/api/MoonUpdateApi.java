/*
 * Updates an existing store by posting MoonSaveParams as JSON to updateStore. It reuses the same
 * parameter class as the save request, but the reply is only a wrapped String.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.params.MoonSaveParams;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MoonUpdateApi extends BaseApi<CommPojo<String>> {

    public MoonUpdateApi(FinalBasePresenter p, Observer<CommPojo<String>> observer, MoonSaveParams params){
        // The parameter object is converted by Gson into a JSON object, and that text becomes the
        // application/json request body.
        super(p, SingleManager.getApiServiceInstance().updateStore(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }

}
