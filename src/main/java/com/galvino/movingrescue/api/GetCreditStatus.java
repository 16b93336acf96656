/*
 * Fetches the credit status through the service from getNewApiServiceInstance rather than
 * getApiServiceInstance. The call takes no arguments, and the observer is typed for
 * CommPojo<CreditStatusData>.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 获取征信状态
 */
public class GetCreditStatus extends BaseApi<CommPojo<CreditStatusData>> {

    public GetCreditStatus(FinalBasePresenter presenter, Observer<CommPojo<CreditStatusData>> observer) {
        super(presenter, SingleManager.getNewApiServiceInstance().getCreditStatus(), observer);
    }
}
