/*
 * Uploads one multipart file part through upload(), always tagging it with the fixed type "IMAGE",
 * and hands the returned CommPojo<FileData> to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FileData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MultipartBody;

/**
 * 文件上传
 */
public class UploadFileApi extends BaseApi<CommPojo<FileData>> {
    public UploadFileApi(FinalBasePresenter presenter, MultipartBody.Part file, Observer<CommPojo<FileData>> responseObserver) {
        // The caller builds the MultipartBody.Part, including its form field name and its content.
        super(presenter, SingleManager.getApiServiceInstance().upload("IMAGE" , file), responseObserver);
    }
}
