/*
 * Updates a motorcade store order's amount by posting the caller's map as JSON to
 * updateMotorcadeStoreOrderMoney; the reply is a String inside CommPojo.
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

public class UpdateMotorcadeStoreOrderMoneyApi extends BaseApi<CommPojo<String>> {
    public UpdateMotorcadeStoreOrderMoneyApi(FinalBasePresenter finalBasePresenter, Map<String, Object> ordOrderUpdateMoney, Observer<CommPojo<String>> observer) {
        // Gson writes each map entry as a JSON field, so a map holding one key with the Integer
        // value 100 gives {"key":100}, and the body is sent as application/json.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().updateMotorcadeStoreOrderMoney(RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(ordOrderUpdateMoney))), observer);
    }
}
