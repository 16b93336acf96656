/*
 * View contract with three callbacks: one carries EnterprisePayResultData, one pairs
 * OrderPayResultData with an order number string, and one reports three boolean flags in a single
 * call.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.OrderPayResultData;
import com.qs.moduleshop.model.bean.EnterprisePayResultData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IEnterprisePayView extends IBaseView{
    void onEnterprisePay(EnterprisePayResultData enterpriseData);

    void onCreditPaySuccess(OrderPayResultData resultData, String orderNumber);

    void onNotifyTransSuccess(boolean success, boolean isUnion, boolean isBind);
}
