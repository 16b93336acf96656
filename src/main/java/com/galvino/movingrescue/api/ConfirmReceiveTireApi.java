/*
 * Posts an AddClaimsRequest bean as JSON through confirmReceiveTire on the default API service,
 * expecting a CommPojo that carries AddClaimsResultVO.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddClaimsRequest;
import com.galvino.movingrescue.bean.AddClaimsResultVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfirmReceiveTireApi extends BaseApi<CommPojo<AddClaimsResultVO>> {
    public ConfirmReceiveTireApi(FinalBasePresenter presenter, AddClaimsRequest param, Observer<CommPojo<AddClaimsResultVO>> observer) {
        // Each construction builds a new Gson with default settings, so field names go out as
        // declared and null fields are left out of the body.
        super(presenter, SingleManager.getApiServiceInstance().confirmReceiveTire( RequestBody.create(
                MediaType.parse("application/json"),new Gson().toJson(param))),observer);
    }
}
