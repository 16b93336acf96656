/*
 * Requests the activities or coupons data. It turns the caller's map into a JSON body and hands
 * the resulting service call, with the presenter, to BaseApi. The observer is typed for
 * CommPojo<GetActivitiesOrCouponsData>.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.GetActivitiesOrCouponsData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 获取优惠活动，商品详情的优惠券
 */
public class GetActivitiesOrCouponsApi extends BaseApi<CommPojo<GetActivitiesOrCouponsData>> {

    public GetActivitiesOrCouponsApi(FinalBasePresenter presenter, Map<String, Object> map, Observer<CommPojo<GetActivitiesOrCouponsData>> observer) {
        // Gson turns the map into JSON text once, here, so later changes to the map do not alter
        // this body.
        super(presenter, SingleManager.getApiServiceInstance().getActivitiesOrCoupons(
                // bodyRequest
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))
        ), observer);
    }
}
