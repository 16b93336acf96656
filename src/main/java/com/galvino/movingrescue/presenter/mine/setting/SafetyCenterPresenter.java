/*
 * Deletes the signed-in user's account on the server and, on success, tears down the local session
 * and returns to the login screen. The one request runs through a BaseApi wrapper with an
 * observer. That observer closes the loading dialog as soon as a reply arrives and then branches
 * on isSuccess().
 */
package com.galvino.movingrescue.presenter.mine.setting;

import com.galvino.movingrescue.activity.LoginActivity;
import com.galvino.movingrescue.activity.mine.setting.SafetyCenterActivity;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.UserUtils;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.AppManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SafetyCenterPresenter extends IBasePresenter<SafetyCenterActivity> {


    public SafetyCenterPresenter(SafetyCenterActivity iView) {
        super(iView);
    }

    /**
     * 注销账户
     */
    public void userDelete() {

        // The loading toast shows on subscribe and is dismissed when a reply arrives. The error
        // path hands the throwable to ResponBodyUtil.handleError together with the activity.
        Observer<CommPojo<Object>> listObserver = new Observer<CommPojo<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> commPojo) {
                mView.dismissLoadingDialog();
                if (commPojo.isSuccess()) {
                    ToastUtils.showLong("注销成功");
                    // Session teardown runs in this order: clear user data, close every activity
                    // in the app manager, reset the log module name, stop location uploads, set
                    // has_agreed_policy back to true, then open LoginActivity from the presenter's
                    // activity.
                    UserUtils.onUserLogOut();
                    AppManager.getAppManager().finishAllActivity();
                    SingleLogUtil.module = "";
                    SingleManager.getLocationManagerInstance().stopUploadLocation();
                    SpUtil.getInstance().setBool("has_agreed_policy", true);
                    IntentUtil.starActivity(mView.getRxAppCompatActivity(), LoginActivity.class);
                } else {
                    // On a rejected reply the server's message is shown; a null message becomes an
                    // empty string rather than the text "null".
                    ToastUtils.showLong(LanrarioStringUtils.nullStrToEmpty(commPojo.getMessage()));
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new BaseApi<>(this, SingleManager.getApiServiceInstance().userDelete(), listObserver).build().asynRequest();
    }

}
