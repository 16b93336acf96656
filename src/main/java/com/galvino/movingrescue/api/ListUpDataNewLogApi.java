/*
 * Uploads a list of UploadLog entries as a JSON array to upDataNewLog, the same body shape that
 * ListUpDataLogApi sends to upDataLog, and delivers the reply as a String.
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

public class ListUpDataNewLogApi extends BaseApi<String> {


    public ListUpDataNewLogApi(FinalBasePresenter fb, List<UploadLog> params, Observer<String> o) {

        // The only difference from ListUpDataLogApi is the service method called.
        super(fb, SingleManager.getApiServiceInstance()
                        .upDataNewLog(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))),
                o);
    }
}
