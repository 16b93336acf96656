/*
 * Submits an audit by posting a caller-built parameter map as JSON to redAudit. The
 * CommPojo<String> reply goes to the observer through BaseApi.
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
 * 小红审核
 */
public class RedAuditApi extends BaseApi<CommPojo<String>> {

    public RedAuditApi(FinalBasePresenter mPresenter, Map<String,Object> params, Observer<CommPojo<String>> observer) {
        // The map is serialized once, here. Later changes to it do not alter this request body,
        // and null values are left out under Gson's defaults.
        super(mPresenter, SingleManager.getApiServiceInstance().redAudit(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }

}
