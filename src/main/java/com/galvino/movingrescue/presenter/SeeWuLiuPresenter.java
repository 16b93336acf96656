/*
 * Fetches logistics tracking information for a waybill. send passes the company code and waybill
 * number to TakeInvoiceLogisticsInfoApi and shows a loading toast on subscribe. On response it
 * dismisses the toast and hands the data to the view's onSuccess. Errors go to
 * ResponBodyUtil.handleError with the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.TakeInvoiceLogisticsInfoApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.TakeInvoiceLogisticsInfo;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ISeeWuLiuView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SeeWuLiuPresenter extends IBasePresenter<ISeeWuLiuView> {
    public SeeWuLiuPresenter(ISeeWuLiuView view) {
        super(view);
    }

    public void send(String companyCode,String waybillNo){
        Observer<CommPojo<TakeInvoiceLogisticsInfo>> listInvoiceBillByPageStatistics = new Observer<CommPojo<TakeInvoiceLogisticsInfo>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommPojo<TakeInvoiceLogisticsInfo> commPojo) {
                mView.dismissLoadingDialog();
                // The data is passed on without a null check, so the view must handle a response
                // that has no logistics data.
                mView.onSuccess(commPojo.getData());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };
        new TakeInvoiceLogisticsInfoApi(this,companyCode,waybillNo,listInvoiceBillByPageStatistics).build().asynRequest();

    }
}
