/*
 * Sends the given string map as a JSON body to the account-password endpoint and hands the
 * resulting request, presenter and observer to BaseApi.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.CommonNoData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ACCOUNT 账户密码
 */
public class AccountPasswordApi extends BaseApi<CommPojo<CommonNoData>> {
    public AccountPasswordApi(FinalBasePresenter basePresenter, Observer<CommPojo<CommonNoData>> observer, Map<String, String> hashMap) {

        // Gson serializes the map, turning a null map into the JSON literal null, and the body is
        // typed application/json.
        super(basePresenter, SingleManager.getApiServiceInstance().accountPassword(RequestBody.create(
                MediaType.parse("application/json"),
                new Gson().toJson(hashMap))), observer);
    }
}
