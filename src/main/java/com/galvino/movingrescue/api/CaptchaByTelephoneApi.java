/*
 * Requests a verification code for the given phone through captchaStoreByTelephone and passes the
 * call, with the presenter and observer, to BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 绑新手机验证码
 */

public class CaptchaByTelephoneApi extends BaseApi<CommPojo<String>> {
    public CaptchaByTelephoneApi(FinalBasePresenter presenter, String telephone, Observer<CommPojo<String>> observer) {
        // The telephone is passed unchanged; no format check happens before the call.
        super(presenter, SingleManager.getApiServiceInstance().captchaStoreByTelephone(telephone), observer);
    }
}
