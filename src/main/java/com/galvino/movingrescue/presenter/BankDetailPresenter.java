/*
 * Asks the server to remove a bank card and reports progress and outcome to the bound bank-detail
 * view. sendRemove builds an RxJava observer, puts bankCardNo and password into a parameter map
 * under those keys, and passes both to CardRemoveApi, whose build() and asynRequest() start the
 * call. The observer's callbacks then drive the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CardRemoveApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IBankDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 银行卡详情
 */
public class BankDetailPresenter extends IBasePresenter<IBankDetailView> {


    public BankDetailPresenter(IBankDetailView IView) {
        super(IView);
    }

    public void sendRemove(String bankCardNo, String password){
        Observer<CommPojo<String>> commObserver = new
                Observer<CommPojo<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoadingToast();
                    }

                    @Override
                    public void onNext(CommPojo<String> stringCommPojo) {
                        mView.dismissLoadingDialog();
                        // The String payload is never read, so any emitted response counts as a
                        // removed card.
                        mView.onCardRemoveSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike onNext, this path makes no dismissLoadingDialog call of its own;
                        // its only action is ResponBodyUtil.handleError.
                        ResponBodyUtil.handleError(mView, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                };

        Map<String, Object> map = new HashMap<>();
        map.put("bankCardNo", bankCardNo);
        map.put("password", password);

        CardRemoveApi loginApi = new CardRemoveApi(this, map, commObserver);
        loginApi.build().asynRequest();
    }
}
