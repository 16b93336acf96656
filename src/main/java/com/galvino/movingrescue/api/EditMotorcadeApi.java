/*
 * Submits an EditMotorcade object as a JSON body to editMotorcade: Gson turns it into a string,
 * okhttp wraps it as application/json, and BaseApi returns a CommPojo of String to the observer.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.EditMotorcade;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditMotorcadeApi extends BaseApi<CommPojo<String>>
{

    public EditMotorcadeApi(FinalBasePresenter presenter, EditMotorcade params, Observer<CommPojo<String>> observer)
    {
        // Default Gson leaves out null fields, so any unset field of params is absent from the
        // body.
        super(presenter, SingleManager.getApiServiceInstance().editMotorcade(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
