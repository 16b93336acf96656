/*
 * Wraps the parameterless getCreditCurrentBill call on the new API service in a BaseApi typed to
 * CommPojo<CreditCurrentBillData>.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CreditCurrentBillData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CreditCurrentBillApi extends BaseApi<CommPojo<CreditCurrentBillData>> {
    public CreditCurrentBillApi(FinalBasePresenter presenter, Observer<CommPojo<CreditCurrentBillData>> observer) {
        // The service call runs as a super argument, so it runs once per instance, during
        // construction.
        super(presenter, SingleManager.getNewApiServiceInstance().getCreditCurrentBill(),observer);
    }
}
