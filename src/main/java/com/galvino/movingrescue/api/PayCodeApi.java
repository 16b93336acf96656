package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.KuaiJieGetCodeData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.math.BigDecimal;

public class PayCodeApi extends BaseApi<CommPojo<KuaiJieGetCodeData>> {
    /**
     * bankNo is a String while creditAmount is a BigDecimal, and both are forwarded without
     * conversion. All five values are passed by position, so their order must match payCode's
     * parameters.
     */
    public PayCodeApi(FinalBasePresenter presenter, int orderId, String pluginId, String bankNo, String creditSn, BigDecimal creditAmount, Observer<CommPojo<KuaiJieGetCodeData>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .payCode(
                                orderId,
                                pluginId,
                                bankNo,
                                creditSn,
                                creditAmount
                        )
                ,
                observer);
    }
}
