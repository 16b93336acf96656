/*
 * Prepares the VTIS mount-carrier request, whose result type is an Integer. It sends the request
 * bean as a JSON body to the mountCarrier call and passes that call, the presenter and the
 * observer to BaseApi.
 */
package com.galvino.movingrescue.api.mineapi;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.mine.VtisEstablishCarRequest;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.mine.EstablishCarPresenter;

import gov.lanrario.lunzi.base.classes.BaseApi;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * VTIS 挂载接口接口
 */
public class VtisMountCarrierApi extends BaseApi<CommPojo<Integer>> {

    public VtisMountCarrierApi(EstablishCarPresenter presenter, VtisEstablishCarRequest request, Observer<CommPojo<Integer>> observer) {
        // Gson with default settings leaves null fields out of the JSON, so unset fields of the
        // request are absent from the body rather than sent as null.
        super(presenter, SingleManager.getApiServiceInstance().mountCarrier(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(request))),observer);
    }
}
