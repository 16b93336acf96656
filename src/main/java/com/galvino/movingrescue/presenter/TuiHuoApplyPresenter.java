/*
 * Backs a goods-return application screen with four separate requests. They fetch the return
 * reasons, the items that can be returned, and the un-invoiced data for chosen SKU ids, and they
 * submit the final return. Each method builds its own observer that shows a loading toast on
 * subscribe, dismisses it on a response and passes errors to ResponBodyUtil. The methods share no
 * state, and each result reaches ITuiHuoApplyView through its own success callback.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.AppItemReturnApi;
import com.galvino.movingrescue.api.ReturnReasonApi;
import com.galvino.movingrescue.api.StockItemsApi;
import com.galvino.movingrescue.api.UnApplyInvoiceItemsApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ReturnReasonAppVO;
import com.galvino.movingrescue.bean.ReturnRequest;
import com.galvino.movingrescue.bean.ReturnResultVO;
import com.galvino.movingrescue.bean.StockItemsVO;
import com.galvino.movingrescue.bean.UnApplyInvoiceVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ITuiHuoApplyView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class TuiHuoApplyPresenter extends IBasePresenter<ITuiHuoApplyView> {


    public TuiHuoApplyPresenter(ITuiHuoApplyView view) {
        super(view);
    }

    /**
     * 退货原因
     */
    public void sendReturnReason(){
        Observer<CommListPojo<ReturnReasonAppVO>> observer = new Observer<CommListPojo<ReturnReasonAppVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<ReturnReasonAppVO> models) {
                mView.dismissLoadingDialog();
                // A null or empty reason list is dropped without any message to the view.
                if (models.getData()!=null&&models.getData().size()>0){
                    mView.onReturnReasonSuccess(models.getData());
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
        new ReturnReasonApi(this,observer).build().asynRequest();
    }

    /**
     * 可退商品
     */
    public void sendstockItems(){
        Observer<CommListPojo<StockItemsVO>> observer = new Observer<CommListPojo<StockItemsVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<StockItemsVO> models) {
                mView.dismissLoadingDialog();
                // Unlike the reason list, an empty or null stock list is reported to the user with
                // an error toast.
                if (models.getData()!=null&&models.getData().size()>0){
                    mView.onStockItemsSuccess(models.getData());

                }else {
                    mView.showErrorToast("没有商品了");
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
        new StockItemsApi(this,observer).build().asynRequest();
    }

    /**
     * Sends the given SKU ids with the request. A null data part in the response leads to no view
     * callback, only the dismissed dialog.
     */
    public void sendUnApplyInvoiceItems(List<Integer> skuIds){
        Observer<CommPojo<UnApplyInvoiceVO>> observer = new Observer<CommPojo<UnApplyInvoiceVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<UnApplyInvoiceVO> models) {
                mView.dismissLoadingDialog();
                if (models.getData()!=null){
                    mView.onUnApplyInvoiceItemsSuccess(models.getData());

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
        // The SKU id list is handed to the request as received, with no check for null or
        // emptiness here.
        new UnApplyInvoiceItemsApi(this,skuIds,observer).build().asynRequest();
    }





    /**
     * Submits the prepared return request and hands the returned data to onUAppItemReturnSuccess.
     * No null check is made on that data, so it may be null.
     */
    public void sendUAppItemReturn(ReturnRequest returnRequestVO){
        Observer<CommPojo<ReturnResultVO>> observer = new Observer<CommPojo<ReturnResultVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ReturnResultVO> models) {
                mView.dismissLoadingDialog();
                mView.onUAppItemReturnSuccess(models.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };
        new AppItemReturnApi(this,returnRequestVO,observer).build().asynRequest();
    }






}
