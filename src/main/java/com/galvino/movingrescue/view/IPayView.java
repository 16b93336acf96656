/*
 * Extends IBaseView with eight void methods through which an implementation receives payment
 * outcomes: quick-pay and order-pay result beans, company receive data, a plugin list, a PayString
 * with a URL string, and three boolean flags.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CompanyReceiveData;
import com.galvino.movingrescue.bean.KuaiJiePayResultData;
import com.galvino.movingrescue.bean.OrderPayResultData;
import com.galvino.movingrescue.bean.Plugin;
import com.qs.moduleshop.model.bean.PayString;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IPayView extends IBaseView {

    // 支付完成后返回的结果
    void onPaySuccess(KuaiJiePayResultData object);

    void onPayFail();

    void onCreditPaySuccess(OrderPayResultData data,String value);

    void onCompanyReceivceSuccess( CompanyReceiveData companyReceiveData);

    void onPluginSuccess(List<Plugin> plugins);

    void onNewPaySuccess(PayString payString,String url);

    /**
     * The three flags are separate parameters, so an implementation must handle every combination
     * of them.
     */
    void onNotifyTransSuccess(boolean isPayChannel, boolean isSuccess, boolean isNoBalance);

    void onPayOrderInfoSuccess(OrderPayResultData payResultData,String code);

}
