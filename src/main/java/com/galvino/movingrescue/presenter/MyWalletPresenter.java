/*
 * Fetches the wallet balance. sendBalance sends TaurusPayApi a map with ownerFlag false and source
 * "cashBag". The observer shows a loading toast, then dismisses it and passes the data through
 * Utils.getBalanceData before handing it to the view. Errors go to ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.TaurusPayApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IMyWalletView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MyWalletPresenter extends IBasePresenter<IMyWalletView> {
    public MyWalletPresenter(IMyWalletView view) {
        super(view);
    }


    public void sendBalance() {


        Observer observer = new Observer<CommPojo<BalanceData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<BalanceData> pojo) {
                mView.dismissLoadingDialog();
                // The view callback runs only when the response, its data and the view are all
                // non-null. Otherwise the toast is dismissed and nothing else happens.
                if (pojo != null&&pojo.getData()!=null &&  null != mView) {
                    mView.onBalanceSuccess(Utils.getBalanceData(pojo.getData()));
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

        Map<String, Object> params = new HashMap<>();
        params.put("ownerFlag", false);
        params.put("source", "cashBag");

        new TaurusPayApi(MyWalletPresenter.this, params, observer).build().asynRequest();

    }


}
