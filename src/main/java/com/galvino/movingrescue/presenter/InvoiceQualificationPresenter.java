/*
 * Runs the invoice qualification flow for an IInvoiceQualificationView: one request reads the
 * current qualification state and another submits a qualification form. Both build an RxJava
 * Observer, hand it to an Api class and start the call with build().asynRequest(). Errors from
 * either call go to ResponBodyUtil.handleError with the view. Results reach the view only when the
 * pojo, its data and mView are all non-null; otherwise the callback is silently skipped.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.InvoiceQualificationStateApi;
import com.galvino.movingrescue.api.InvoiceQualificationSubmitApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InvoiceQualificationStateData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IInvoiceQualificationView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

public class InvoiceQualificationPresenter extends IBasePresenter<IInvoiceQualificationView> {

    public InvoiceQualificationPresenter(IInvoiceQualificationView viewClass) {
        super(viewClass);
    }

    /**
     * Fetches the state and, if present, passes the InvoiceQualificationStateData to
     * onInvoiceQualificatioinState.
     */
    public void getInvoiceQualificationState() {
        Observer<CommPojo<InvoiceQualificationStateData>> observer = new Observer<CommPojo<InvoiceQualificationStateData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull CommPojo<InvoiceQualificationStateData> pojo) {
                // Checking mView guards against a view that is no longer attached when the
                // asynchronous reply arrives.
                if (pojo!=null &&  pojo.getData() != null && mView != null) {
                    mView.onInvoiceQualificatioinState(pojo.getData());
                }
            }
        };
        new InvoiceQualificationStateApi(this, observer).build().asynRequest();
    }


    /**
     * The map is forwarded unchanged to InvoiceQualificationSubmitApi; its keys are whatever that
     * API expects.
     */
    public void sendSubmitRequest(HashMap map) {
        Observer<CommPojo> observer = new Observer<CommPojo>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull CommPojo pojo) {
                // Success needs non-null response data, and that data is not forwarded. The view
                // only learns that the submit went through.
                if (pojo!=null && pojo.getData() != null && mView != null) {
                    mView.onSubmitSuccess();
                }
            }
        };
        new InvoiceQualificationSubmitApi(this,map,observer).build().asynRequest();
    }
}
