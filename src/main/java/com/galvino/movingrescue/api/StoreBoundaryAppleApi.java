/*
 * Submits a geofence application for a store. The StoreBoundRequestBean is turned into JSON and
 * posted through applyStoreBoundary, and the reply is a String inside CommPojo.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StoreBoundRequestBean;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// 摩摩详情地理围栏申请
public class StoreBoundaryAppleApi extends BaseApi<CommPojo<String>> {
    public StoreBoundaryAppleApi(FinalBasePresenter finalBasePresenter, StoreBoundRequestBean param, Observer<CommPojo<String>> observer) {
        // The two string pieces join to application/json, the body's content type. Gson serialises
        // the whole bean, and the request uses getNewApiServiceInstance.
        super(finalBasePresenter, SingleManager.getNewApiServiceInstance().applyStoreBoundary(RequestBody.create(MediaType.parse(""
                + "application/json"), new Gson().toJson(param))), observer);
    }

}
