/*
 * Fetches the list of ReturnReasonAppVO entries through returnReason, which takes no arguments,
 * and delivers the CommListPojo result to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ReturnReasonAppVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 获取退货原因
 */
public class ReturnReasonApi extends BaseApi<CommListPojo<ReturnReasonAppVO>> {

    public ReturnReasonApi(FinalBasePresenter mPresenter, Observer<CommListPojo<ReturnReasonAppVO>> observer) {
        // No parameters are sent, so the request is the same for every caller.
        super(mPresenter, SingleManager.getApiServiceInstance().returnReason(), observer);
    }
}
