/*
 * Converts an object-valued map with Param2JsonUtil.Param2Json and passes the result to
 * getCreditBillMonth on the new API service, typed to CommPojo<CreditBillMonthListData>.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.Param2JsonUtil;
import com.galvino.movingrescue.bean.CreditBillMonthListData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class CreditBillMonthApi extends BaseApi<CommPojo<CreditBillMonthListData>> {
    public CreditBillMonthApi(FinalBasePresenter presenter, Map<String, Object> param, Observer<CommPojo<CreditBillMonthListData>> observer) {
        // The conversion runs during construction, before BaseApi receives the call, so it sees
        // the map as it is at that moment.
        super(presenter, SingleManager.getNewApiServiceInstance().getCreditBillMonth(Param2JsonUtil.Param2Json(param)),observer);
    }
}
