/*
 * Serializes an AddOrDeleteStoreParams object with Gson into an application/json body for
 * quitPolicyPlan; the observer receives a CommPojo<String>.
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

public class QuitPolicyPlanApi extends BaseApi<CommPojo<String>> {
    /**
     * Every non-null field of AddOrDeleteStoreParams is written into the body, so a field added to
     * that class for another use is sent here too; null fields are omitted under Gson's defaults.
     */
    public QuitPolicyPlanApi(FinalBasePresenter presenter, AddOrDeleteStoreParams params, Observer<CommPojo<String>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .quitPolicyPlan(
                                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))
                        )
                ,
                observer);
    }
}
