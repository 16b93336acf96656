/*
 * Wraps the parameterless getCreditBillTab call on the new API service in a BaseApi typed to
 * CommListPojo<CreditBillActivityTabData>.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.CreditBillActivityTabData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CreditBillTabApi extends BaseApi<CommListPojo<CreditBillActivityTabData>> {
    public CreditBillTabApi(FinalBasePresenter presenter, Observer<CommListPojo<CreditBillActivityTabData>> observer) {
        // Nothing from the caller reaches the request. Only the presenter and observer are passed
        // on.
        super(presenter, SingleManager.getNewApiServiceInstance().getCreditBillTab(),observer);
    }
}
