/*
 * Serializes a CheckQrcodeRequest bean to JSON for the checkQrcode call on the default API
 * service, expecting a CommPojo carrying a Boolean result.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckQrcodeRequest;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckQrcodeApi extends BaseApi<CommPojo<Boolean>> {
    public CheckQrcodeApi(FinalBasePresenter presenter, CheckQrcodeRequest param, Observer<CommPojo<Boolean>> observer) {
        // Gson writes the bean's fields by name and leaves out null fields by default, so unset
        // request fields are missing from the body rather than sent as null.
        super(presenter, SingleManager.getApiServiceInstance().checkQrcode( RequestBody.create(
                MediaType.parse("application/json"),new Gson().toJson(param))),observer);
    }
}
