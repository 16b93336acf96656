/*
 * Updates the work status by posting the caller's string-to-string map as a JSON object to
 * updateWorkStatus. Every value is therefore sent as a JSON string, so numeric values arrive
 * quoted.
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

public class UpdateWorkStatusApi extends BaseApi<CommPojo<String>> {
    public UpdateWorkStatusApi(FinalBasePresenter presenter, Observer<CommPojo<String>> son, Map<String ,String> map) {
        super(presenter, SingleManager.getApiServiceInstance().updateWorkStatus(RequestBody.create(MediaType.parse("application/json") , new Gson().toJson(map))), son);
    }
}
