/*
 * Looks up the issuing bank for a card number via getCardBank and passes the call to BaseApi,
 * expecting CardBankData inside CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CardBankData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 银行卡反查开户行
 */

public class CardBankApi extends BaseApi<CommPojo<CardBankData>> {
    public CardBankApi(FinalBasePresenter presenter, String cardNo, Observer<CommPojo<CardBankData>> observer) {
        // cardNo goes to the service as given, with no stripping of spaces.
        super(presenter, SingleManager.getApiServiceInstance().getCardBank(cardNo), observer);
    }
}
