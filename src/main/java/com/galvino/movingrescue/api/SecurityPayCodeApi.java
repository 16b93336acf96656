package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 快捷支付验证码
 */
public class SecurityPayCodeApi extends BaseApi<CommPojo<Object>> {

    /**
     * The result type is CommPojo<Object>, so any payload is accepted untyped. bankNo and pluginId are
     * both Strings and easy to swap unnoticed.
     */
    public SecurityPayCodeApi(FinalBasePresenter mPresenter, int id, String bankNo, String pluginId, Observer<CommPojo<Object>> observer) {
        super(mPresenter, SingleManager.getApiServiceInstance().securityPayCode(id, bankNo, pluginId), observer);
    }

}
