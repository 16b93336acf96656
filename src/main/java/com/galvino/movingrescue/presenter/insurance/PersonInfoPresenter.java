/*
 * Sends updated personal information to the server and reports the outcome to the view. updateInfo
 * serializes the caller's map into a JSON request body and pairs that request with an observer in
 * a BaseApi bound to this presenter. It then runs the request asynchronously. The observer shows
 * loading when subscribed, dismisses it on the response and shows a success or failure toast. It
 * calls the view's success hook only on success.
 */
package com.galvino.movingrescue.presenter.insurance;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.insurance.PersonInfoView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonInfoPresenter extends IBasePresenter<PersonInfoView> {

    public PersonInfoPresenter(PersonInfoView view) {
        super(view);
    }

    public void updateInfo(Map<String, Object> params) {
        Observer subscriber = new Observer<CommPojo<String>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> result) {
                mView.dismissLoadingDialog();
                // Both branches show a short toast, but a server refusal does not call success, so
                // the toast is the only sign of the refusal.
                if (result.isSuccess()) {
                    ToastUtils.showShort("更新成功");
                    mView.success();
                }else{
                    ToastUtils.showShort("更新失败");
                }
            }

            @Override
            public void onComplete() {

            }
        };
        BaseApi api = new BaseApi(this,
                SingleManager.getNewApiServiceInstance().putServiceCarsIdCard(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), subscriber).build();
        api.asynRequest();
    }
}
