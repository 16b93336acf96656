/*
 * Drives the screen that chooses orders to invoice. sendinvoiceOrders loads the list of
 * invoiceable orders, and sendMerge merges the selected orders into one invoice order. After a
 * merge succeeds, the app opens ApplyInvoiceActivity with the merged order's serial number and
 * closes the current activity. Both calls show a loading toast on subscribe, dismiss it in onNext,
 * and send errors to ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import android.content.Intent;

import com.galvino.movingrescue.activity.ApplyInvoiceActivity;
import com.galvino.movingrescue.api.InvoiceOrderApi;
import com.galvino.movingrescue.api.OrderMergeApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InvoiceOrderVO;
import com.galvino.movingrescue.bean.MergeOrderRequest;
import com.galvino.movingrescue.bean.OrderMergeVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IKaiJuInvoiceView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class KaiJuInvoicePresenter extends IBasePresenter<IKaiJuInvoiceView> {
    public KaiJuInvoicePresenter(IKaiJuInvoiceView viewClass) {
        super(viewClass);
    }

    /**
     * The order list is passed to onInvoiceOrdersSuccess as returned, including a null or empty
     * list.
     */
    public void sendinvoiceOrders() {
        Observer<CommListPojo<InvoiceOrderVO>> subscriber = new Observer<CommListPojo<InvoiceOrderVO>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull CommListPojo<InvoiceOrderVO> commListPojo) {
                mView.dismissLoadingDialog();
                mView.onInvoiceOrdersSuccess(commListPojo.getData());
            }
        };

        new InvoiceOrderApi(this,subscriber).build().asynRequest();
    }

    /**
     * The request is passed to OrderMergeApi unchanged. On success, no view callback is made; the
     * presenter navigates on its own.
     */
    public void sendMerge(MergeOrderRequest request) {

        Observer<CommPojo<OrderMergeVO>> observer = new Observer<CommPojo<OrderMergeVO>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull CommPojo<OrderMergeVO> commPojo) {
                mView.dismissLoadingDialog();
                Intent intent = new Intent(mView.getContext(), ApplyInvoiceActivity.class);
                // getData() is dereferenced without a check, so a successful merge must return an
                // OrderMergeVO whose invoiceOrderSn is the next screen's "extraobj" extra.
                intent.putExtra("extraobj",commPojo.getData().getInvoiceOrderSn());
                // The "from" extra tells ApplyInvoiceActivity which screen opened it.
                intent.putExtra("from","KaiJuInvoiceActivity");
                mView.getRxAppCompatActivity().startActivity(intent);
                // finish() removes this screen from the back stack, so going back from
                // ApplyInvoiceActivity skips the merge screen.
                mView.getRxAppCompatActivity().finish();
            }
        };
        new OrderMergeApi(this,request,observer).build().asynRequest();
    }
}
