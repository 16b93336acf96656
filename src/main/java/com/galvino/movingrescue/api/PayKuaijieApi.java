package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.KuaiJiePayResultData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * Submits the payment using orderId, payCode, payNo and the SMS code requestNo, passed in the
 * parameter order of payKuaijie. The result arrives as KuaiJiePayResultData wrapped in CommPojo.
 */
public class PayKuaijieApi extends BaseApi<CommPojo<KuaiJiePayResultData>> {
    public PayKuaijieApi(FinalBasePresenter presenter, int orderId, String payCode, String payNo, String requestNo, String line, Observer<CommPojo<KuaiJiePayResultData>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .payKuaijie(
                                orderId,
                                payCode,
                                payNo,
                                requestNo
                        )
                ,
                observer);
    }
}
