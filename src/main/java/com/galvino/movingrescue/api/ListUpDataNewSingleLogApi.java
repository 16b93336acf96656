/*
 * Uploads one BaseLogBean as a JSON object to upDataNewSingleLog, unlike the list-based log
 * uploads, and passes the String reply to the observer.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.bean.BaseLogBean;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ListUpDataNewSingleLogApi extends BaseApi<String> {


    public ListUpDataNewSingleLogApi(FinalBasePresenter fb, BaseLogBean params, Observer<String> o) {

        // Gson serializes the fields of params' runtime class into a single object, not an array.
        super(fb, SingleManager.getApiServiceInstance()
                        .upDataNewSingleLog(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))),
                o);
    }
}
