/*
 * Posts an approve-or-reject decision as a JSON map to rightsPass and passes the CommPojo<String>
 * reply to the observer through BaseApi.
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
 * 审核通过或者拒绝
 */
public class RightsPassApi extends BaseApi<CommPojo<String>> {

    public RightsPassApi(FinalBasePresenter mPresenter, Map<String,Object> params, Observer<CommPojo<String>> observer) {
        // Which outcome is requested depends entirely on the map's contents; this class adds no
        // fields of its own.
        super(mPresenter, SingleManager.getApiServiceInstance().rightsPass(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }

}
