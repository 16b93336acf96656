/*
 * Prepares the request that stores a user reply on a VTIS record. The reply bean is sent as a JSON
 * body to storeReply, and that call goes to BaseApi with the presenter and the observer.
 */
package com.galvino.movingrescue.api.mineapi;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.mine.VtisReplyRequest;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.mine.VTISDetailPresenter;

import gov.lanrario.lunzi.base.classes.BaseApi;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//VTIS 储存用户回复接口
public class VtisReplyApi extends BaseApi<CommPojo<Object>> {
    public VtisReplyApi(VTISDetailPresenter presenter, VtisReplyRequest request, Observer<CommPojo<Object>> observer) {
        // The body is built inline the same way Param2JsonUtil builds it, and Gson's defaults drop
        // null fields.
        super(presenter, SingleManager.getApiServiceInstance().storeReply(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(request))),observer);
    }
}
