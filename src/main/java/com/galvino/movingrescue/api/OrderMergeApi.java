/*
 * Serializes a MergeOrderRequest to JSON with Gson and posts it as the body of orderMerge, with
 * the CommPojo<OrderMergeVO> reply going to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MergeOrderRequest;
import com.galvino.movingrescue.bean.OrderMergeVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderMergeApi extends BaseApi<CommPojo<OrderMergeVO>> {
    public OrderMergeApi(FinalBasePresenter presenter, MergeOrderRequest mergeOrderRequest, Observer<CommPojo<OrderMergeVO>> observer) {
        // A new Gson is made per request and toJson builds the string at construction time, so
        // later edits to mergeOrderRequest are not sent; a null request becomes the JSON text
        // null.
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .orderMerge(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(mergeOrderRequest))
                        )
                ,
                observer);
    }
}
