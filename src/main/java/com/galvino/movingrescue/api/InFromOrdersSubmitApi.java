/*
 * Submits warehouse entry data. The whole SubmitData list is serialized as one JSON array body for
 * generateEnterOrderStorageList on the getNewApiServiceInstance service, and the reply data is
 * typed String.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 入仓页面提交
 */
public class InFromOrdersSubmitApi extends BaseApi<CommPojo<String>> {

	public InFromOrdersSubmitApi(FinalBasePresenter presenter, List<SubmitData> submitDataList, Observer<CommPojo<String>> observer) {
		// An empty list becomes the body [], and a null list becomes the text null.
		super(presenter, SingleManager.getNewApiServiceInstance().generateEnterOrderStorageList(
				// bodyRequest
				RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(submitDataList))
		), observer);
	}
}
