/*
 * Fetches install situation records for an order by passing its int id to installInfoById. The
 * reply is a CommListPojo of InstallSituation items.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.InstallSituation;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class InstallInfoByIdApi extends BaseApi<CommListPojo<InstallSituation>> {

	/**
	 * orderId is a primitive, so it cannot be null; its range is not checked here.
	 */
	public InstallInfoByIdApi(FinalBasePresenter presenter, int orderId, Observer<CommListPojo<InstallSituation>> observer) {
		super(presenter, SingleManager.getApiServiceInstance().installInfoById(orderId), observer);
	}
}
