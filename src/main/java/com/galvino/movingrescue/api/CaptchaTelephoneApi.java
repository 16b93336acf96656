/*
 * Requests a phone-binding verification code through captchaTelephone and hands the call to
 * BaseApi, expecting a string in CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 手机绑定 获取验证码
 */

public class CaptchaTelephoneApi extends BaseApi<CommPojo<String>> {
    /**
     * telephone comes after observer here, the reverse of the two other captcha wrappers.
     */
    public CaptchaTelephoneApi(FinalBasePresenter presenter, Observer<CommPojo<String>> observer, String telephone) {
        super(presenter, SingleManager.getApiServiceInstance().captchaTelephone(telephone), observer);
    }
}
