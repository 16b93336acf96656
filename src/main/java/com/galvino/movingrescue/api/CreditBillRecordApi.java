/*
 * Converts an Integer-valued map with Param2JsonUtil.Param2Json for getCreditBillRecord on the new
 * API service. The response is a CommListPojo, not a CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.Param2JsonUtil;
import com.galvino.movingrescue.bean.CreditBillRecordData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class CreditBillRecordApi extends BaseApi<CommListPojo<CreditBillRecordData>> {
    /**
     * The map's values are Integer, so only numeric parameters can be supplied through this
     * constructor.
     */
    public CreditBillRecordApi(FinalBasePresenter presenter, Map<String,Integer> param, Observer<CommListPojo<CreditBillRecordData>> observer) {
        super(presenter, SingleManager.getNewApiServiceInstance().getCreditBillRecord(Param2JsonUtil.Param2Json(param)),observer);
    }
}
