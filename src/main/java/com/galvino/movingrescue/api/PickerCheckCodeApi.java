/*
 * Serializes the map with Gson into an application/json body for pickerCheckCode, and the observer
 * receives a CommPojo<CheckCodeData> through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PickerCheckCodeApi extends BaseApi<CommPojo<CheckCodeData>> {
    public PickerCheckCodeApi(FinalBasePresenter presenter, Map<String,Object> map, Observer<CommPojo<CheckCodeData>> observer) {
        // The body is fixed when this constructor runs, since toJson builds the string
        // immediately; changing the map afterwards does not change what is sent, and a null map is
        // written as the JSON text null.
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .pickerCheckCode(
                                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))
                        )
                ,
                observer);
    }
}
