/*
 * Drives the withdrawal-password screen in two steps: first requesting a phone verification code,
 * then submitting that code with the new password and phone number. Each step builds its own
 * observer. The observer shows a loading toast on subscribe, dismisses it on success and hands
 * errors to ResponBodyUtil. A successful code request starts the view's captcha countdown with 60.
 * A successful password submission calls onAccountPasswordSuccess.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.AccountPasswordApi;
import com.galvino.movingrescue.api.CaptchaTelephoneApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.CommonNoData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ITiXianPassView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.LanrarioMD5Utils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现密码
 */
public class TiXianPassPresenter extends IBasePresenter<ITiXianPassView> {


    public TiXianPassPresenter(ITiXianPassView view) {
        super(view);
    }



    /**
     *  手机验证码
     */
    public void sendCaptchaTelephone(String captchaTelephone){
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> models) {
                mView.dismissLoadingDialog();
                if (mView!=null){
                    mView.dismissLoadingDialog();
                    // Only the success path starts the countdown; onError leaves it untouched.
                    mView.startCaptchaCountDown(60);
                }

            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };
        new CaptchaTelephoneApi(this,observer,captchaTelephone).build().asynRequest();
    }

    /**
     *  设置提现密码
     */
    public void sendAccountPassword(String captcha,String password,String telephone){
        Map<String,String> map = new HashMap<>();
            // The captcha is sent as its MD5 digest from LanrarioMD5Utils, while password and
            // telephone are sent exactly as given.
            map.put("captcha", LanrarioMD5Utils.getMD5(captcha));
            map.put("password",password);
            map.put("telephone",telephone);
        Observer<CommPojo<CommonNoData>> observer = new Observer<CommPojo<CommonNoData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CommonNoData> models) {
                mView.dismissLoadingDialog();
                // The response carries no payload (CommonNoData), so success is signalled with a
                // bare callback.
                mView.onAccountPasswordSuccess();

            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };
        // This request class takes the observer before the parameter map, the reverse of the
        // argument order used by the withdrawal detail request.
        new AccountPasswordApi(this,observer,map).build().asynRequest();
    }



}
