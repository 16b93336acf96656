/*
 * Drives an invoice page fragment through six independent network requests: qualification state,
 * qualification submit, saving an invoice, receiver info, invoice lookup by buyer name, and area
 * list. Each method builds an anonymous RxJava Observer and passes it, with `this` and any inputs,
 * to an Api class whose build().asynRequest() starts the call. Results come back in onNext and go
 * to the view held in mView, the only state the methods share. Every onError goes to
 * ResponBodyUtil.handleError together with the view. sendInvoiceInfo, sendReceiveInfo and getArea
 * show a loading toast in onSubscribe and dismiss it in onNext; the other three show no loading
 * state.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.AreaApi;
import com.galvino.movingrescue.api.InvoiceQualificationStateApi;
import com.galvino.movingrescue.api.InvoiceQualificationSubmitApi;
import com.galvino.movingrescue.api.InvoiceSimpleInfoApi;
import com.galvino.movingrescue.api.ReceiveInfoApi;
import com.galvino.movingrescue.api.SaveInvoiceApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.params.InvoiceInfoParams;
import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.bean.InvoiceQualificationStateData;
import com.galvino.movingrescue.bean.InvoiceSimpleVO;
import com.galvino.movingrescue.bean.ReceiveInfoVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.InvoicePageFragmentView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

public class InvoicePageFragmentPresenter extends IBaseFragmentPresenter<InvoicePageFragmentView> {
    public InvoicePageFragmentPresenter(InvoicePageFragmentView viewClass) {
        super(viewClass);
    }

    /**
     * Requests the qualification state and hands the data to the view. onNext checks only mView,
     * so a response with null data still reaches onInvoiceQualificatioinState as null.
     * InvoiceQualificationPresenter's version of this method also checks the pojo and its data.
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
                if (mView != null) {
                    mView.onInvoiceQualificatioinState(pojo.getData());
                }
            }
        };
        new InvoiceQualificationStateApi(this, observer).build().asynRequest();
    }


    /**
     * The map is passed to InvoiceQualificationSubmitApi as given. The view learns only that the
     * submit succeeded; the returned data is not passed on.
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
                // When the response carries null data, neither onSubmitSuccess nor an error
                // callback is reached, so the view gets no signal at all.
                if (pojo!=null && pojo.getData() != null && mView != null) {
                    mView.onSubmitSuccess();
                }
            }
        };
        new InvoiceQualificationSubmitApi(this,map,observer).build().asynRequest();
    }

    /**
     * 添加发票接口
     */
    public void sendInvoiceInfo(InvoiceInfoParams params) {
        // Saves the invoice described by params. The String payload of the response is ignored,
        // and success is reported even when it is null.
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // onSubscribe runs once the request is subscribed, before any result, so the toast
                // covers the whole call.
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
            public void onNext(@NonNull CommPojo<String> stringCommPojo) {
                // The dialog is dismissed before invoiceInfoOnSuccess so the loading state is
                // already cleared when the view reacts to success.
                mView.dismissLoadingDialog();

                mView.invoiceInfoOnSuccess();
            }
        };
        new SaveInvoiceApi(this, params,observer).build().asynRequest();
    }

    /**
     * 获取收件人信息
     */
    public void sendReceiveInfo() {
        Observer<CommPojo<ReceiveInfoVO>> observer = new Observer<CommPojo<ReceiveInfoVO>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // This loading toast is paired with the dismissLoadingDialog call in onNext.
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
            public void onNext(@NonNull CommPojo<ReceiveInfoVO> receiveInfoVOCommPojo) {
                mView.dismissLoadingDialog();
                // For null data the dialog is still dismissed, but onReceiveInfo is skipped, so
                // the view keeps whatever receiver info it showed before.
                if(receiveInfoVOCommPojo.getData() != null){
                    mView.onReceiveInfo(receiveInfoVOCommPojo.getData());
                }
            }
        };
        new ReceiveInfoApi(this, observer).build().asynRequest();
    }

    /**
     * buyerName and invoiceTypeEnum are passed to InvoiceSimpleInfoApi unchanged. No loading state is shown for
     * this call.
     */
    public void sendInvoiceSimpleInfo(String buyerName, String invoiceTypeEnum) {
        Observer<CommListPojo<InvoiceSimpleVO>> subscriber = new Observer<CommListPojo<InvoiceSimpleVO>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull CommListPojo<InvoiceSimpleVO> invoiceSimpleVOCommListPojo) {
                // The list is passed through with no null or empty check. An empty result
                // therefore reaches onInvoiceSimpleSuc as an empty or null list, and the view must
                // handle both.
                mView.onInvoiceSimpleSuc(invoiceSimpleVOCommListPojo.getData());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new InvoiceSimpleInfoApi(this, buyerName, invoiceTypeEnum,subscriber).build().asynRequest();
    }

    /**
     * 获取区域
     */
    public void getArea(){
        // 显示-隐藏进度条
        Observer<CommListPojo<AreaData>> observer = new Observer<CommListPojo<AreaData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // This toast is shown here and dismissed in onNext.
                mView.showLoadingToast();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull CommListPojo<AreaData> data) {
                mView.dismissLoadingDialog();
                // Only a non-empty list reaches the view. For example, a one-element list is
                // delivered, while a null or zero-size list just clears the loading state without
                // any callback.
                if (data.getData() != null && data.getData().size() > 0){
                    mView.getAreaDataSuccessful(data.getData());
                }
            }
        };
        new AreaApi(this,true,observer).build().asynRequest();
    }
}
