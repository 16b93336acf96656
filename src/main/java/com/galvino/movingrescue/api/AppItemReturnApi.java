/*
 * Posts a ReturnRequest, serialized with Gson into an application/json body, to appItemReturn; the
 * observer receives a CommPojo wrapping ReturnResultVO.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ReturnRequest;
import com.galvino.movingrescue.bean.ReturnResultVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppItemReturnApi extends BaseApi<CommPojo<ReturnResultVO>> {

    public AppItemReturnApi(FinalBasePresenter fbp, ReturnRequest m, Observer<CommPojo<ReturnResultVO>> observer) {
        // m is serialized when the constructor runs, so edits made to it afterwards do not reach
        // the request.
        super(fbp, SingleManager.getApiServiceInstance().appItemReturn(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(m))), observer);
    }

}
