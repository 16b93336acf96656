/*
 * Passes a single string to getCreditBillTransList on the default API service and expects a
 * CommListPojo of CreditBillMonthListData. CreditBillMonthApi returns that same item type inside a
 * CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.CreditBillMonthListData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CreditBillTransListApi extends BaseApi<CommListPojo<CreditBillMonthListData>> {
    public CreditBillTransListApi(FinalBasePresenter presenter, String param, Observer<CommListPojo<CreditBillMonthListData>> observer) {
        // Unlike CreditBillMonthApi, this uses getApiServiceInstance and sends param as a plain
        // String, without Param2Json.
        super(presenter, SingleManager.getApiServiceInstance().getCreditBillTransList(param),observer);
    }
}
