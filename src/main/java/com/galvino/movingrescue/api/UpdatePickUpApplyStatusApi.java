/*
 * Submits a pick-up applicant's status update: Gson serializes the UpdatePickerStatusRequest into
 * a JSON body for updatePickUpApplyStatus, and BaseApi routes the CommPojo<String> reply to the
 * observer.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.UpdatePickerStatusRequest;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 提车人更新提车申请
 */
public class UpdatePickUpApplyStatusApi extends BaseApi<CommPojo<String>> {
    public UpdatePickUpApplyStatusApi(FinalBasePresenter presenter, UpdatePickerStatusRequest params, Observer<CommPojo<String>> responseObserver) {
        // OkHttp adds a UTF-8 charset to the content type because the parsed media type names
        // none.
        super(presenter, SingleManager.getApiServiceInstance().updatePickUpApplyStatus(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), responseObserver);
    }
}
