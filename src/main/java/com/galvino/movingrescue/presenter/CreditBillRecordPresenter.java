/*
 * Fetches the current store user's credit bill records and sends a request to mail a credit bill.
 * getCreditBillRecord reads the user id from the application state held by SingleManager, so that
 * state must already hold moon index data. downloadCreditBill forwards parameters supplied by the
 * caller. Each outcome reaches the matching success or failure callback on ICreditBillRecordView.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CreditBillRecordApi;
import com.galvino.movingrescue.api.SendCreditBillToMailApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CreditBillRecordData;
import com.galvino.movingrescue.bean.DownloadCreditRecordParams;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.view.ICreditBillRecordView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CreditBillRecordPresenter extends IBasePresenter<ICreditBillRecordView> {
    public CreditBillRecordPresenter(ICreditBillRecordView view) {
        super(view);
    }

    public void getCreditBillRecord() {
        Observer observer = new Observer<CommListPojo<CreditBillRecordData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<CreditBillRecordData> bean) {
                // The record list is passed as received, with no null or empty check.
                mView.getCreditBillRecordSuccess(bean.getData());
            }

            @Override
            public void onError(Throwable e) {
                mView.getCreditBillRecordFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        Map<String, Integer> params = new HashMap<>();
        // The moon index data must be loaded before this call, because its user id is read
        // directly without a null check.
        params.put("storeUserId", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserId());
        new CreditBillRecordApi(this, params, observer).build().asynRequest();
    }

    /**
     * The request goes through SendCreditBillToMailApi, and the caller's params object is passed
     * unchanged.
     */
    public void downloadCreditBill(DownloadCreditRecordParams params) {
        Observer observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<String> bean) {
                // The string in the reply is not used; the view only learns that the request
                // succeeded.
                mView.downloadCreditBillRecordSuccess();
            }

            @Override
            public void onError(Throwable e) {
                mView.downloadCreditBillRecordFailed();
            }

            @Override
            public void onComplete() {

            }
        };

        new SendCreditBillToMailApi(this, params, observer).build().asynRequest();
    }
}
