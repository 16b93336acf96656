/*
 * Adds an item to the cart by serializing a whole ItemDetailVOBean to JSON and sending it through
 * the RequestBody overload of cartItems. An Integer is expected back in CommPojo.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.GoodItemIdData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 加入购物车
 */

public class CartItemsApi extends BaseApi<CommPojo<Integer>> {
    public CartItemsApi(FinalBasePresenter presenter, GoodItemIdData.ItemDetailVOBean itemDetailVOBean, Observer<CommPojo<Integer>> observer) {
        // Every non-null field of the bean that Gson serializes goes into the body.
        super(presenter, SingleManager.getApiServiceInstance().cartItems(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(itemDetailVOBean))), observer);
    }
}
