/*
 * Backs an invoice fragment with two requests: one saves invoice details from an InvoiceInfoParams
 * object, the other is a lookup keyed by company name and invoice type. A save result only tells
 * the view it succeeded, while lookup results are handed over as a list. Errors from both requests
 * go to ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.InvoiceSimpleInfoApi;
import com.galvino.movingrescue.api.SaveInvoiceApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.params.InvoiceInfoParams;
import com.galvino.movingrescue.bean.InvoiceSimpleVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.InvoiceDianZiFragmentView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class InvoiceDianZiFragmentPresenter extends
        IBaseFragmentPresenter<InvoiceDianZiFragmentView> {
    public InvoiceDianZiFragmentPresenter(
            InvoiceDianZiFragmentView iView) {
        super(iView);
    }

    /**
     * 领取发票逻辑
     * @param params
     */
    public void sendInvoiceInfo(InvoiceInfoParams params) {
        // The returned string is never read. Any response that reaches onNext counts as a saved
        // invoice and triggers invoiceInfoOnSuccess.
        Observer<CommPojo<String>> shangcityOrderObserver = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                mView.invoiceInfoOnSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The params object is handed whole to SaveInvoiceApi, and the request is sent
        // immediately.
        SaveInvoiceApi api = new SaveInvoiceApi(this, params, shangcityOrderObserver);
        api.build().asynRequest();
    }

    /**
     * 更改抬头发票逻辑
     * @param companyName
     * @param invoiceTypeEnum
     */
    public void sendInvoiceSimpleInfo(String companyName,String invoiceTypeEnum){
        // Looks up invoice titles by company name and invoice type. Unlike sendInvoiceInfo, no
        // loading indicator is shown.
        Observer<CommListPojo<InvoiceSimpleVO>> observer = new Observer<CommListPojo<InvoiceSimpleVO>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<InvoiceSimpleVO> mInvoiceSimpleVOList) {
                // The list goes to the view with no null or size check, so an empty or missing
                // result arrives as it came.
                mView.onInvoiceSimpleSuc(mInvoiceSimpleVOList.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // Company name and invoice type go to InvoiceSimpleInfoApi as separate arguments, and the
        // request is sent at once.
        InvoiceSimpleInfoApi invoiceSimpleInfoApi = new InvoiceSimpleInfoApi(this,companyName,invoiceTypeEnum,observer);
        invoiceSimpleInfoApi.build().asynRequest();
    }
}
