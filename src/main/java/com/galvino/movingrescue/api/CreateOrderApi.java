/*
 * Serializes CreateOrdeParams to JSON for createOrder on the default API service. The response is
 * a CommPojo that wraps ShangCityOrder from the lunzi bean package.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CreateOrdeParams;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreateOrderApi extends BaseApi<CommPojo<ShangCityOrder>> {
    public CreateOrderApi(FinalBasePresenter presenter, CreateOrdeParams param, Observer<CommPojo<ShangCityOrder>> observer) {
        // The JSON string is built here in the constructor, so changes made to param afterwards do
        // not alter a body that already exists.
        super(presenter, SingleManager.getApiServiceInstance().createOrder( RequestBody.create(
                MediaType.parse("application/json"),new Gson().toJson(param))),observer);
    }
}
