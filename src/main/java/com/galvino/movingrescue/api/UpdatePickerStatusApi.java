/*
 * Posts the same UpdatePickerStatusRequest type as UpdatePickUpApplyStatusApi, but to
 * updatePickerStatus. It expects the updated PickUpSettingDetail back inside a CommPojo rather
 * than a string.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.bean.UpdatePickerStatusRequest;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 更新用户提车信息提交
 * */
public class UpdatePickerStatusApi extends BaseApi<CommPojo<PickUpSettingDetail>> {
    public UpdatePickerStatusApi(FinalBasePresenter presenter, UpdatePickerStatusRequest request, Observer<CommPojo<PickUpSettingDetail>> responseObserver) {
        // Gson writes the request's fields as a JSON object when this constructor runs, so the
        // body is fixed from then on.
        super(presenter, SingleManager.getApiServiceInstance().updatePickerStatus(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(request))), responseObserver);
    }
}
