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
     * bankNo, pluginId and validCode are all Strings, so swapping two of them compiles silently. They
     * reach securityPay in exactly this order.
     */
    public SecurityPayApi(FinalBasePresenter mPresenter, int id, String bankNo, String pluginId, String validCode, Observer<CommPojo<KuaiJiePayResultData>> observer) {
        super(mPresenter, SingleManager.getApiServiceInstance().securityPay(id, bankNo, pluginId, validCode), observer);
    }

}
