/*
 * Wraps the parameterless getCreditRemind call on the new API service in a BaseApi typed to
 * CommPojo<CreditOverdueData>.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CreditOverdueData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CreditRemindApi extends BaseApi<CommPojo<CreditOverdueData>> {
    public CreditRemindApi(FinalBasePresenter presenter, Observer<CommPojo<CreditOverdueData>> observer) {
        // No caller data is sent. The presenter and observer are passed on as given.
        super(presenter, SingleManager.getNewApiServiceInstance().getCreditRemind(),observer);
    }
}
