/*
 * Sends ID card recognition input. params go to idCardDiscern as a separate map, and mapBody is
 * serialized by Gson into the request body. The observer is typed for IdCardsDiscernInfo directly,
 * with no CommPojo wrapper.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.bean.IdCardsDiscernInfo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IdCardsdDiscernApi extends BaseApi<IdCardsDiscernInfo> {

	public IdCardsdDiscernApi(FinalBasePresenter presenter, Map<String, String> params, HashMap<String, String> mapBody, Observer<IdCardsDiscernInfo> observer) {
		// The content type states charset UTF-8, so OkHttp encodes the Gson text of mapBody in
		// UTF-8.
		super(presenter, SingleManager.getApiServiceInstance().idCardDiscern(params,
				RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8"), new Gson().toJson(mapBody))
		), observer);
	}
}
