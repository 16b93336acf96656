/*
 * Loads the details of a single invoice record, identified by its order serial number, for an
 * IInvoiceRecordView. sendInvoiceRecordRequest builds an RxJava Observer, gives it to
 * InvoiceRecordApi and starts the call. Errors go to ResponBodyUtil.handleError, and only a
 * non-null payload is delivered to the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.InvoiceRecordApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InvoiceRecordData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IInvoiceRecordView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class InvoiceRecordPresenter extends IBasePresenter<IInvoiceRecordView> {

    public InvoiceRecordPresenter(IInvoiceRecordView viewClass) {
        super(viewClass);
    }

    /**
     * invoiceOrderSn is passed to InvoiceRecordApi as given. The method shows no loading state.
     */
    public void sendInvoiceRecordRequest(String invoiceOrderSn) {
        Observer<CommPojo<InvoiceRecordData>> observer = new Observer<CommPojo<InvoiceRecordData>>() {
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
            public void onNext(@NonNull CommPojo<InvoiceRecordData> pojo) {
                // A null pojo, null data or detached view ends the call with no callback, so the
                // view must not wait on one.
                if (pojo!=null && pojo.getData() != null && mView != null) {
                    mView.onGetInvoiceRecordSuccessful(pojo.getData());
                }
            }
        };

        new InvoiceRecordApi(this, invoiceOrderSn,observer).build().asynRequest();
    }
}
