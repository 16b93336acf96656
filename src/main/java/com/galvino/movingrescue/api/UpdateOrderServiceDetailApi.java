/*
 * Sends an order service-detail update whose body is the caller's map serialized to JSON; the
 * reply is a CommPojo with no data, which BaseApi passes to the given observer.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.CommonNoData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateOrderServiceDetailApi extends BaseApi<CommPojo<CommonNoData>> {
    public UpdateOrderServiceDetailApi(FinalBasePresenter presenter , Map<String ,Object> params, Observer<CommPojo<CommonNoData>> responseObserver) {
        // Gson turns the map into JSON when this object is built, so later changes to the map are
        // not sent.
        super(presenter, SingleManager.getApiServiceInstance().updateOrderServiceDetail(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), responseObserver);
    }
}
