/*
 * Serializes PaymentPluginParams to JSON and posts it to plugins; the reply is a CommListPojo of
 * Plugin entries handed to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.PaymentPluginParams;
import com.galvino.movingrescue.bean.Plugin;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PluginsApi extends BaseApi<CommListPojo<Plugin>> {
    /**
     * A fresh Gson with default settings is used, so null fields of params are left out of the
     * JSON rather than sent as explicit nulls.
     */
    public PluginsApi(FinalBasePresenter presenter, PaymentPluginParams params, Observer<CommListPojo<Plugin>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .plugins(
                                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))
                        )
                ,
                observer);
    }
}
