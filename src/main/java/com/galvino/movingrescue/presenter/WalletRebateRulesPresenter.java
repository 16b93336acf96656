/*
 * Asks the server for the wallet rebate rules and hands the result to the view.
 * getWalletRebateRules builds an RxJava observer, gives it with this presenter to
 * WalletRebateRulesApi and starts the asynchronous request. The observer sends either the data
 * list or a failure call back to the IWalletRebateRulesView passed to the constructor.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.WalletRebateRulesApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.WalletRebateRulesData;
import com.galvino.movingrescue.view.IWalletRebateRulesView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WalletRebateRulesPresenter extends IBasePresenter<IWalletRebateRulesView> {
    public WalletRebateRulesPresenter(IWalletRebateRulesView mView) {
        super(mView);
    }

    public void getWalletRebateRules() {
        Observer observer = new Observer<CommListPojo<WalletRebateRulesData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<WalletRebateRulesData> commListPojo) {
                // No loading indicator is shown or hidden for this request, and the data list goes
                // to the view without a null or empty check.
                mView.getRebateRulesDataSuccess(commListPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                mView.getRebateRulesDataFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        WalletRebateRulesApi api = new WalletRebateRulesApi(this, observer);
        api.build().asynRequest();
    }
}
