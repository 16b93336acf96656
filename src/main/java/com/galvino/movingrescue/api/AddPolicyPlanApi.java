/*
 * Posts an AddOrDeleteStoreParams object, serialized with Gson, as an application/json body to
 * addPolicyPlan and hands the request, presenter and observer to BaseApi.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddOrDeleteStoreParams;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *    addPolicyPlan接口
 *    参数 AddOrDeleteStoreParams
 */
public class AddPolicyPlanApi extends BaseApi<CommPojo<String>> {

    public AddPolicyPlanApi(FinalBasePresenter fbp, AddOrDeleteStoreParams m, Observer<CommPojo<String>> observer) {
        // m is serialized when the constructor runs, so changes made afterwards are not sent.
        super(fbp, SingleManager.getApiServiceInstance().addPolicyPlan(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(m))), observer);
    }

}
