/*
 * Requests the account card list from acountCards, which takes no arguments, and passes that
 * request with presenter and observer to BaseApi; the observer receives a CommPojo wrapping
 * AccountCardsList.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AccountCardsList;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class AcountCardsApi extends BaseApi<CommPojo<AccountCardsList>> {

    public AcountCardsApi(FinalBasePresenter presenter, Observer<CommPojo<AccountCardsList>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().acountCards(), observer);
    }
}
