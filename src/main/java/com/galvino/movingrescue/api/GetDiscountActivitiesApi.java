/*
 * Requests discount activities by serializing the caller's map into a JSON body for
 * getDiscountActivities on the getNewApiServiceInstance service. The reply type,
 * CommPojo<GetActivitiesOrCouponsData>, is the same one the activities-or-coupons request uses.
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

public class GetDiscountActivitiesApi extends BaseApi<CommPojo<GetActivitiesOrCouponsData>> {
	/**
	 * 获取优惠活动
	 */
	public GetDiscountActivitiesApi(FinalBasePresenter presenter, Map<String, Object> map, Observer<CommPojo<GetActivitiesOrCouponsData>> observer) {
		// The map is read once, here, so changing it after construction does not change the
		// request.
		super(presenter, SingleManager.getNewApiServiceInstance().getDiscountActivities(
				// bodyRequest
				RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))
		), observer);
	}
}
