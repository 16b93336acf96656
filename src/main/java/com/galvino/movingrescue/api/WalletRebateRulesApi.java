/*
 * Fetches the withdrawal rebate rules as a list. It calls getNewApiServiceInstance() rather than
 * getApiServiceInstance(), so the request goes through that separate service instance.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.WalletRebateRulesData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 提现返利规则
 * */
public class WalletRebateRulesApi extends BaseApi<CommListPojo<WalletRebateRulesData>> {
    public WalletRebateRulesApi(FinalBasePresenter presenter, Observer<CommListPojo<WalletRebateRulesData>> observer) {
        super(presenter, SingleManager.getNewApiServiceInstance().getWalletRebateRules(), observer);
    }
}
