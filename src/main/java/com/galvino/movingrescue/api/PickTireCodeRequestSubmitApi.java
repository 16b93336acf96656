/*
 * Serializes a PickTireCodeRequest with Gson into an application/json body for
 * pickTireCodeRequestSubmit; the observer gets a CommPojo<EnterAndOutStorageRecordData>, so the
 * submit reply is typed as a storage record.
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

public class PickTireCodeRequestSubmitApi extends BaseApi<CommPojo<EnterAndOutStorageRecordData>> {
    public PickTireCodeRequestSubmitApi(FinalBasePresenter presenter, PickTireCodeRequest  pickTireCodeRequest, Observer<CommPojo<EnterAndOutStorageRecordData>> observer) {
        // JSON is produced once here from the object's current fields; fields Gson skips by
        // default, such as transient ones, are not sent, and a null request becomes the body text
        // null.
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .pickTireCodeRequestSubmit(
                                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(pickTireCodeRequest))
                        )
                ,
                observer);
    }
}
