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
                                 String startDate,
                                 String endDate,
                                 int currUser,
                                 String npBillType,
                                 String key,
                                 String jsonParamsorder

    ) {
        // Arguments are positional: 10 is always sent fourth, and npBillType goes last, after
        // jsonParamsorder, unlike the constructor's order, so keep them matched to balanceDetails.
        super(basePrisenter, SingleManager.getApiServiceInstance().balanceDetails(

                startDate,
                endDate,
                currUser,
                10,
                key,
                jsonParamsorder,
                npBillType

        ), observer);
    }
}
