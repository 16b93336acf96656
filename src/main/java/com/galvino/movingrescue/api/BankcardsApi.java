/*
 * Wraps the query for all bound bank cards for BaseApi. The caller's parameter map goes unchanged
 * to getBankcards, and a CommListPojo of BankCardData is expected back.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

/**
 * 所有已绑卡信息
 */

public class BankcardsApi extends BaseApi<CommListPojo<BankCardData>> {
    public BankcardsApi(FinalBasePresenter presenter, Map<String, Object> params, Observer<CommListPojo<BankCardData>> observer) {
        // The map is not turned into JSON here, unlike the body-based card requests.
        super(presenter, SingleManager.getApiServiceInstance().getBankcards(params), observer);
    }
}
