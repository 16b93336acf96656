/*
 * Wraps the wallet income-and-expense query for BaseApi. The constructor turns the parameter bean
 * into a JSON body and passes the resulting service call, presenter and observer up.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.WalletDetailIncomeAndExpandData;
import com.galvino.movingrescue.bean.WalletDetailIncomeAndExpandParams;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 钱包收入和支出
 */

public class BalanceIncomeAndExpandApi extends BaseApi<CommPojo<WalletDetailIncomeAndExpandData>> {
    public BalanceIncomeAndExpandApi(FinalBasePresenter presenter, WalletDetailIncomeAndExpandParams walletDetailIncomeAndExpandParams, Observer<CommPojo<WalletDetailIncomeAndExpandData>> observer) {
        // Gson leaves null fields of the bean out by default, so unset parameters are simply
        // absent from the body.
        super(presenter, SingleManager.getApiServiceInstance().getIncomeAndExpand(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(walletDetailIncomeAndExpandParams))), observer);
    }
}
