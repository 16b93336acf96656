package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.KuaiJiePayResultData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 快捷支付
 */
public class SecurityPayApi extends BaseApi<CommPojo<KuaiJiePayResultData>> {

    /**
     * phone, smsCode and bizSn are all Strings, so swapping two of them compiles silently. They
     * reach securityPay in exactly this order.
     */
    public SecurityPayApi(FinalBasePresenter mPresenter, int payChannel, String phone, String smsCode, String bizSn, Observer<CommPojo<KuaiJiePayResultData>> observer) {
        super(mPresenter, SingleManager.getApiServiceInstance().securityPay(payChannel, phone, smsCode, bizSn), observer);
    }

}
