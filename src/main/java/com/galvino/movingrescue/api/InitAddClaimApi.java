package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InitAddClaimInfoData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class InitAddClaimApi extends BaseApi<CommPojo<InitAddClaimInfoData>> {

	/**
	 * id selects the claim passed to getInitAddClaimInfo. As a primitive int it is never
	 * null, and it is not checked here.
	 */
	public InitAddClaimApi(FinalBasePresenter presenter, int id, Observer<CommPojo<InitAddClaimInfoData>> observer) {
		super(presenter, SingleManager.getApiServiceInstance().getInitAddClaimInfo(id), observer);
	}
}
