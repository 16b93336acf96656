/*
 * Sends orderId, payCodeStaging, payLines and payDown to payInstallmentOderInfoById and routes the
 * CommPojo<OrderPayResultData> reply to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OrderPayResultData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class PayInstallmentOrderInfoIdApi extends BaseApi<CommPojo<OrderPayResultData>> {
    /**
     * The four values go by position, so their order must match the service method; payDown is a
     * double, so an amount like 0.1 is carried as binary floating point, not an exact decimal.
     */
    public PayInstallmentOrderInfoIdApi(FinalBasePresenter presenter, int orderId, String payCodeStaging, int payLines, double payDown, Observer<CommPojo<OrderPayResultData>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .payInstallmentOderInfoById(
                                orderId,
                                payCodeStaging,
                                payLines,
                                payDown
                        )
                ,
                observer);
    }
}
