/*
 * Fetches the data a withdrawal screen needs: the account balance, the user's bank cards and the
 * area list, each through its own request. The three methods share no state, so the view may call
 * them in any order. Each builds an observer that shows a loading toast when subscribed, dismisses
 * it on a response and hands errors to ResponBodyUtil. Results reach ITiXianView through
 * onBalanceSuccess, onBankcardsSuccess and getAreaDataSuccessful.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.AreaApi;
import com.galvino.movingrescue.api.BankcardsApi;
import com.galvino.movingrescue.api.TaurusPayApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ITiXianView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现
 */
public class TiXianPresenter extends IBasePresenter<ITiXianView> {
    public TiXianPresenter(ITiXianView view) {
        super(view);
    }



    /**
     * 账户余额
     */
    public void sendBalance(){
        Observer<CommPojo<BalanceData>> observer = new Observer<CommPojo<BalanceData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<BalanceData> models) {
                mView.dismissLoadingDialog();
                // When the wrapper or its data is null, the view gets no balance callback; only
                // the loading dialog is dismissed.
                if (models!=null&&models.getData()!=null){
                    if (mView!=null){
                        mView.onBalanceSuccess(models.getData());
                    }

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
        Map<String,Object> map = new HashMap<>();
        // The map is typed Object, so ownerFlag goes to the request as a Boolean rather than the
        // string "true". The source value marks the balance query as one for withdrawal.
        map.put("ownerFlag",true);
        map.put("source","withdrawal");
        new TaurusPayApi(this ,map,observer).build().asynRequest();
    }

    /**
     * 银行卡列表
     */
    public void sendBankcards(){

        Map<String,Object> map = new HashMap<>();
        Observer<CommListPojo<BankCardData>> observer = new Observer<CommListPojo<BankCardData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<BankCardData> models) {
                mView.dismissLoadingDialog();
              // The card list is passed through without a check, so the view may receive null or
              // an empty list.
              mView.onBankcardsSuccess(models.getData());
            }

            @Override
            public void onError(Throwable e) {

                ResponBodyUtil.handleError(mView,e);

            }

            @Override
            public void onComplete() {

            }
        };
            // The flag is added after the observer is declared but before the request is built, so
            // the request still sees it.
            map.put("ownerFlag",true);

        new BankcardsApi(this ,map,observer).build().asynRequest();
    }



    /**
     * 地区列表
     */
    public void getArea(){
        Observer<CommListPojo<AreaData>> observer = new Observer<CommListPojo<AreaData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<AreaData> models) {
                mView.dismissLoadingDialog();
                // A null or empty area list produces no view callback at all, only the dismissed
                // dialog.
                if (models.getData()!=null&&models.getData().size()>0){
                    mView.getAreaDataSuccessful(models.getData());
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
        new AreaApi(this,true,observer).build().asynRequest();
    }



}
