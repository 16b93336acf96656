/*
 * Drives the second phone-change step for two account types. Both public entry points read the
 * user type from the index data cached on MyApplication. STORE users go to the store captcha and
 * store change-mobile requests, and every other type, including null, goes to the car versions.
 * Each change request sends the new number as mobile and an MD5 of the captcha as validateCode. A
 * captcha success starts a countdown of 60, and a change success calls onChangeMobileSuccess after
 * dismissing the loading dialog.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.api.CaptchaByCarByTelephoneApi;
import com.galvino.movingrescue.api.CaptchaByTelephoneApi;
import com.galvino.movingrescue.api.ChangeCarByMobileApi;
import com.galvino.movingrescue.api.ChangeStoreMobileApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IModifyPhoneStep2View;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.LanrarioMD5Utils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ModifyPhoneStep2Presenter extends IBasePresenter<IModifyPhoneStep2View> {

    public ModifyPhoneStep2Presenter(IModifyPhoneStep2View mView) {
        super(mView);
    }

    /**
     * Requests a captcha through the car endpoint. Its observer shows no loading toast on
     * subscribe; on success it calls dismissLoadingDialog and starts the countdown.
     */
    public void sendCarCode(String phone){

        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                if (mView != null) {
                    mView.dismissLoadingDialog();
                    mView.startCaptchaCountDown(60);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        new CaptchaByCarByTelephoneApi(this, phone, observer).build().asynRequest();
    }

    public void sendCodeRequest(String phone) {
        // Reading the user type dereferences MyApplication's cached index data, so that data must
        // be loaded before this call. The check compares against the STORE constant with ==, so a
        // null type falls to the car branch.
        if(UserTypeEnum.STORE == MyApplication.myApplication.getMoonIndexData().getUserType()){
            sendStoreCode(phone);
        }else {
            sendCarCode(phone);
        }
    }

    /**
     * Store-side counterpart of sendCarCode, with the same success handling and no loading toast
     * on subscribe.
     */
    private void sendStoreCode(String phone) {
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                if (mView != null) {
                    mView.dismissLoadingDialog();
                    mView.startCaptchaCountDown(60);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        new CaptchaByTelephoneApi(this, phone, observer).build().asynRequest();
    }

    public void sendChangeMobile(String phone, String code) {
        // Uses the same routing rule as sendCodeRequest, so the captcha and the change request go
        // to matching endpoints as long as the cached user type stays the same between the calls.
        if(UserTypeEnum.STORE == MyApplication.myApplication.getMoonIndexData().getUserType()){
            sendStoreByMobile(phone,code);
        }else {
            sendCarChangeMobile(phone, code);
        }
    }

    private void sendStoreByMobile(String phone, String code) {
        // This map holds Object values while the car map holds Strings; both carry the same two
        // keys.
        Map<String, Object> map = new HashMap();
        map.put("mobile", phone);
        String md5 = LanrarioMD5Utils.getMD5(code);
        map.put("validateCode", md5);
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                mView.onChangeMobileSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable s) {
                mView.showLoadingToast();
            }

        };
        new ChangeStoreMobileApi(this, map, observer).build().asynRequest();
    }

    /**
     * Public, so callers can reach the car change directly without the user-type check in
     * sendChangeMobile.
     */
    public void sendCarChangeMobile(String phone, String code) {
        Map<String, String> map = new HashMap();
        map.put("mobile", phone);
        // As on the store path, only the MD5 digest of the captcha is sent, never the raw code.
        String md5 = LanrarioMD5Utils.getMD5(code);
        map.put("validateCode", md5);
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                mView.onChangeMobileSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable s) {
                mView.showLoadingToast();
            }

        };
        new ChangeCarByMobileApi(this, map, observer).build().asynRequest();
    }

}
