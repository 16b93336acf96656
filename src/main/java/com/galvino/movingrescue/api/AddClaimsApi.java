/*
 * Submits a new claim application: an AddClaimsRequest is serialized with Gson into an
 * application/json body for addClaims, and the observer receives the AddClaimsResultVO inside a
 * CommPojo.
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

/**
 *    addClaims接口
 *    新增申请
 */
public class AddClaimsApi extends BaseApi<CommPojo<AddClaimsResultVO>> {

    public AddClaimsApi(FinalBasePresenter fbp, AddClaimsRequest m, Observer<CommPojo<AddClaimsResultVO>> observer) {
        // m is serialized right here, so changes made to it after construction are not sent.
        super(fbp, SingleManager.getApiServiceInstance().addClaims(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(m))), observer);
    }

}
