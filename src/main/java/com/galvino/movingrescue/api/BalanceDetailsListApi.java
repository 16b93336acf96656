package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BalanceDetailListData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * Api
 * 收支流水
 */
public class BalanceDetailsListApi extends BaseApi<CommPojo<BalanceDetailListData>> {

    public BalanceDetailsListApi(FinalBasePresenter basePrisenter, Observer<CommPojo<BalanceDetailListData>> observer,
                                 String cashType,
                                 String operationType,
                                 int page,
                                 String transType,
                                 String startTime,
                                 String endTime

    ) {
        // Arguments are positional: 10 is always sent fourth, and transType goes last, after
        // endTime, unlike the constructor's order, so keep them matched to balanceDetails.
        super(basePrisenter, SingleManager.getApiServiceInstance().balanceDetails(

                cashType,
                operationType,
                page,
                10,
                startTime,
                endTime,
                transType

        ), observer);
    }
}
