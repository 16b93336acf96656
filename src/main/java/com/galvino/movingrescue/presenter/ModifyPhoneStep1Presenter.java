/*
 * Drives the first phone-change step. sendCodeRequest asks for a captcha for the given phone and,
 * on success, starts a countdown of 60 in the view. sendChangeMobile submits the phone together
 * with an MD5 digest of the entered captcha. Both requests show a loading toast when subscribed
 * and dismiss it on success; errors go to ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.BindOldCodeApi;
import com.galvino.movingrescue.api.ValidateOldTelephoneApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IModifyOldPhoneStep1View;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.LanrarioMD5Utils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ModifyPhoneStep1Presenter extends IBasePresenter<IModifyOldPhoneStep1View> {

    public ModifyPhoneStep1Presenter(IModifyOldPhoneStep1View mView) {
        super(mView);
    }

    public void sendCodeRequest(String phone){

        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                // The loading indicator shown in onSubscribe is dismissed before
                // startCaptchaCountDown(60), and a null view skips both calls.
                if (mView != null) {
                    mView.dismissLoadingDialog();
                    mView.startCaptchaCountDown(60);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        new BindOldCodeApi(this, phone, observer).build().asynRequest();

    }

    public void sendChangeMobile(String phone, String code) {

        Map<String, Object> map = new HashMap();
        map.put("phone", phone);
        // The code parameter is overwritten with its MD5 digest, and only that digest is sent,
        // under the "captcha" key next to "phone".
        code = LanrarioMD5Utils.getMD5(code);
        map.put("captcha", code);
        Observer<CommPojo<Boolean>> observer = new Observer<CommPojo<Boolean>>() {

            @Override
            public void onNext(CommPojo<Boolean> commPojo) {
                mView.dismissLoadingDialog();
                // The Boolean payload is not inspected, so any response that reaches onNext is
                // treated as a successful change.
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
        new ValidateOldTelephoneApi(this, map, observer).build().asynRequest();

    }

}
