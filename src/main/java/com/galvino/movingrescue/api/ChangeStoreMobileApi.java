/*
 * Posts an object-valued map as JSON through changeStoreMobile on the default API service and
 * yields a CommPojo with a String payload.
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

public class ChangeStoreMobileApi extends BaseApi<CommPojo<String>> {
    public ChangeStoreMobileApi(FinalBasePresenter presenter, Map<String,Object> param,Observer<CommPojo<String>> observer) {
        // Values are typed Object, so Gson serializes each by its runtime type: a nested map
        // becomes a nested JSON object and an Integer becomes a number.
        super(presenter, SingleManager.getApiServiceInstance().changeStoreMobile( RequestBody.create(
                MediaType.parse("application/json"),new Gson().toJson(param))),observer);
    }
}
