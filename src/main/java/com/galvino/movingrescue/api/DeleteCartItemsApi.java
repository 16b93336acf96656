/*
 * Removes order items by turning DeleteCartItemsParams into JSON with Gson and wrapping it in an
 * okhttp application/json RequestBody for deleteCartItems; BaseApi passes the CommPojo of String
 * reply to the observer.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.DeleteCartItemsParams;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 移除订单商品
 */
public class DeleteCartItemsApi extends BaseApi<CommPojo<String>>
{
    public DeleteCartItemsApi(FinalBasePresenter presenter, DeleteCartItemsParams params, Observer<CommPojo<String>> observer)
    {
        // params is serialized once, when the object is built, so later changes to it never reach
        // the body.
        super(presenter, SingleManager.getApiServiceInstance().deleteCartItems(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
