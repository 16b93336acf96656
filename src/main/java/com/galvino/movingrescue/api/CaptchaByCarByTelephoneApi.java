/*
 * Asks the service for a verification code for the given phone through captchaCarCodeByTelephone.
 * The call goes to BaseApi with a string result expected in CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 车服绑新手机验证码
 */

public class CaptchaByCarByTelephoneApi extends BaseApi<CommPojo<String>> {
    public CaptchaByCarByTelephoneApi(FinalBasePresenter presenter, String telephone, Observer<CommPojo<String>> observer) {
        // This differs from CaptchaByTelephoneApi only in the service method it calls.
        super(presenter, SingleManager.getApiServiceInstance().captchaCarCodeByTelephone(telephone), observer);
    }
}
