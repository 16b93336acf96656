/*
 * Uploads a batch of UploadLog entries as a JSON array body to upDataLog. The observer receives
 * the reply as a bare String, not wrapped in CommPojo.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.bean.UploadLog;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ListUpDataLogApi extends BaseApi<String> {
    public ListUpDataLogApi(FinalBasePresenter fb, List<UploadLog> params, Observer<String> o) {

        // An empty list serializes to [] and is still sent.
        super(fb, SingleManager.getApiServiceInstance()
                        .upDataLog(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))),
                o);
    }


}
