/*
 * Fetches a withdrawal audit record by passing the single string params, unchanged, to
 * getWithdrawalAuditRecord. The observer is typed for CommPojo<EctoolsWithdrawalAuditVO>.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.EctoolsWithdrawalAuditVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class GetWithdrawalAuditRecordApi extends BaseApi<CommPojo<EctoolsWithdrawalAuditVO>> {

	/**
	 * params is not parsed or checked here; any format it must follow is set by the service
	 * method.
	 */
	public GetWithdrawalAuditRecordApi(FinalBasePresenter presenter, String params, Observer<CommPojo<EctoolsWithdrawalAuditVO>> observer) {
		super(presenter, SingleManager.getApiServiceInstance().getWithdrawalAuditRecord(params), observer);
	}
}
