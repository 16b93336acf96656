/*
 * Fetches one page of withdrawal records: the string params map goes to withdrawalDetailPage
 * unchanged. The reply type WithdrawalDetailsPage is not imported, so it resolves from this same
 * package.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

/**
 * 提现记录
 * */
public class WithdrawalDetailPageApi extends BaseApi<CommPojo<WithdrawalDetailsPage>> {
    public WithdrawalDetailPageApi(FinalBasePresenter presenter, Map<String ,String> params , Observer<CommPojo<WithdrawalDetailsPage>> responseObserver) {
        super(presenter, SingleManager.getApiServiceInstance().withdrawalDetailPage(params), responseObserver);
    }
}
