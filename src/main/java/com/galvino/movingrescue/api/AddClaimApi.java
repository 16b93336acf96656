/*
 * Posts an AddClaimParams object as JSON via putAddClaimInfo; the observer receives a CommPojo
 * holding a String.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddClaimParams;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddClaimApi extends BaseApi<CommPojo<String>> {

    public AddClaimApi(FinalBasePresenter fbp, AddClaimParams m, Observer<CommPojo<String>> observer) {
        // Gson writes the object's non-null fields; fields left null are omitted from the body
        // under its default settings.
        super(fbp, SingleManager.getApiServiceInstance().putAddClaimInfo(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(m))), observer);
    }

}
