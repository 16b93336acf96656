/*
 * Requests a payment through taurusPay with a map the caller fills in, and expects BalanceData
 * inside CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class TaurusPayApi extends BaseApi<CommPojo<BalanceData>> {
    private static volatile TaurusPayApi mInstance;

    public TaurusPayApi(FinalBasePresenter finalBasePresenter,Map<String, Object> param, Observer<CommPojo<BalanceData>> observer) {
        // The map goes to taurusPay as given; each instance is built with new, and the request is
        // made on getApiServiceInstance.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().taurusPay(param), observer);
    }
}
