/*
 * Sends a new password for a user. The password and its confirmation are each MD5 hashed and put
 * in a map with the user id, then posted through PasswordSettingApi. A loading toast shows during
 * the request. Any response delivered to onNext is treated as success and the view is told.
 * Failures go to the shared error handler.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.PasswordSettingApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IPasswordSettingView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.LanrarioMD5Utils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PasswordSettingPresenter extends IBasePresenter<IPasswordSettingView> {

    public PasswordSettingPresenter(IPasswordSettingView view) {
        super(view);
    }

    /**
     * Both values are sent as given, so any check that they match happens outside this method.
     */
    public void passwordSetting(final String password, final String passwordConfirm, final int userId) {
        Map<String, Object> map = new HashMap<>();
        Observer observer = new Observer<CommPojo<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Boolean> pojo) {
                mView.dismissLoadingDialog();
                // The Boolean inside the response is not read; reaching onNext alone counts as
                // success.
                mView.onPasswordSettingSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };


        // Each value is hashed separately, so equal inputs give equal hashes in both fields.
        map.put("password", LanrarioMD5Utils.getMD5(password));
        map.put("passwordConfirm", LanrarioMD5Utils.getMD5(passwordConfirm));
        map.put("userId", userId);
        new PasswordSettingApi(this, map, observer).build().asynRequest();
    }
}
