/*
 * Computes the road fare for an order by serializing the caller's map into a JSON body for
 * getRoadFareByOrderId. The observer is typed for CommPojo<RoadFareRequest>.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.RoadFareRequest;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 计算路费-根据订单id
 */
public class GetRoadFareByOrderIdApi extends BaseApi<CommPojo<RoadFareRequest>> {

	public GetRoadFareByOrderIdApi(FinalBasePresenter presenter, Map<String, Object> map, Observer<CommPojo<RoadFareRequest>> observer) {
		// The media type names no charset, so OkHttp encodes the JSON text as UTF-8.
		super(presenter, SingleManager.getApiServiceInstance().getRoadFareByOrderId(
				// bodyRequest
				RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))
		), observer);
	}
}
