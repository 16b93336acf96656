/*
 * Submits a repair tire pick: Gson turns the PickTireCodeRequest into JSON, which is wrapped as an
 * application/json okhttp body for fixTireCodeRequestSubmit, and BaseApi delivers
 * EnterAndOutStorageRecordData inside a CommPojo to the observer.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.EnterAndOutStorageRecordData;
import com.galvino.movingrescue.bean.PickTireCodeRequest;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 提交维修取轮胎
 */
public class FixTireCodeRequestSubmitApi extends BaseApi<CommPojo<EnterAndOutStorageRecordData>>
{
    /**
     * The reply carries a storage record object, unlike the String reply of EnterOrderSubmitApi,
     * so observers must read record fields rather than a status text.
     */
    public FixTireCodeRequestSubmitApi(FinalBasePresenter presenter, PickTireCodeRequest params, Observer<CommPojo<EnterAndOutStorageRecordData>> observer)
    {
        super(presenter, SingleManager.getApiServiceInstance().fixTireCodeRequestSubmit(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
