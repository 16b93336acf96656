/*
 * Sends a ReadPickUpProtocolRequest to the server as a JSON body through the service method
 * whetherDredgePickUpPoint and gives the CommPojo<String> reply to the caller's observer through
 * BaseApi.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ReadPickUpProtocolRequest;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 读取签约协议
 */
public class ReadPickUpProtocolApi extends BaseApi<CommPojo<String>> {

    public ReadPickUpProtocolApi(FinalBasePresenter mPresenter, ReadPickUpProtocolRequest request, Observer<CommPojo<String>> observer) {
        // Gson serializes the whole request bean with default settings, so fields left null are
        // omitted from the body.
        super(mPresenter, SingleManager.getApiServiceInstance().whetherDredgePickUpPoint(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(request))), observer);
    }
}
