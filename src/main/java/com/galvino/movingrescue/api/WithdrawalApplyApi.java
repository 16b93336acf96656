/*
 * Submits a withdrawal application: Gson serializes the caller's map into a JSON body for
 * withdrawalApply, and the CommPojo<String> answer goes to the observer.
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

public class WithdrawalApplyApi extends BaseApi<CommPojo<String>> {
    public WithdrawalApplyApi(FinalBasePresenter presenter , Map<String , Object> params ,Observer<CommPojo<String>> responseObserver) {
        // With Gson's default settings, map entries with null values are left out of the JSON.
        super(presenter, SingleManager.getApiServiceInstance().withdrawalApply(RequestBody.create(MediaType.parse("application/json") , new Gson().toJson(params))), responseObserver);
    }
}
