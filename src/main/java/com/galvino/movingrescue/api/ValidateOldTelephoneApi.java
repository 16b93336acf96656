/*
 * Checks the account's current phone number by posting the caller's map as JSON to
 * validateOldTelephone. The answer comes back as a Boolean inside CommPojo.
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

/**
 * 验证原手机号
 */
public class ValidateOldTelephoneApi extends BaseApi<CommPojo<Boolean>> {
    public ValidateOldTelephoneApi(FinalBasePresenter presenter , Map<String,Object> data, Observer<CommPojo<Boolean>> responseObserver) {
        // The map is serialized once, here, so later changes to it are not sent.
        super(presenter, SingleManager.getApiServiceInstance().validateOldTelephone(RequestBody.create(MediaType.parse("application/json") , new Gson().toJson(data))), responseObserver);
    }
}
