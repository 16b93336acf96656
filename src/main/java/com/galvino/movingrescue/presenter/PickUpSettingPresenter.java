/*
 * Runs three independent one-shot requests for the pickup settings screen: loading the service
 * price list, sending the protocol-read request and sending the pickup point request. Each method
 * builds an RxJava observer that shows the loading toast on subscribe and dismisses it when a
 * result arrives. Each observer routes errors to ResponBodyUtil.handleError with the view. The
 * methods share nothing but the view, so they can be called in any order.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.DredgePickUpPointApi;
import com.galvino.movingrescue.api.PickUpServicesPricesApi;
import com.galvino.movingrescue.api.ReadPickUpProtocolApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.PickUpServicePriceData;
import com.galvino.movingrescue.bean.ReadPickUpProtocolRequest;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IPickUpSettingView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class PickUpSettingPresenter extends IBasePresenter<IPickUpSettingView> {

    public PickUpSettingPresenter(IPickUpSettingView view) {
        super(view);
    }

    /**
     * Requests the price list and hands it to the view only when a non-null list comes back.
     */
    public void getPickUpServicesPrices() {
        Observer<CommListPojo<PickUpServicePriceData>> observer =
                new Observer<CommListPojo<PickUpServicePriceData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoadingToast();
                    }

                    @Override
                    public void onNext(@NonNull CommListPojo<PickUpServicePriceData> servicePriceData) {
                        mView.dismissLoadingDialog();
                        // A null reply or null list returns quietly after the loading dialog is
                        // dismissed, so the view gets no success callback and no error in that
                        // case.
                        if (servicePriceData == null || servicePriceData.getData() == null)
                            return;
                        // The list is passed as received, so an empty list still counts as
                        // success.
                        mView.getPickUpServicesPricesSuccessful(servicePriceData.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                };
        new PickUpServicesPricesApi(this, observer).build().asynRequest();
    }

    /**
     * Sends the caller's request object unchanged. The reply body is ignored; a successful reply
     * only closes the loading dialog.
     */
    public void readPickUpProtocol(ReadPickUpProtocolRequest request) {
        Observer<CommPojo<String>> observer =
                new Observer<CommPojo<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoadingToast();
                    }

                    @Override
                    public void onNext(@NonNull CommPojo<String> info) {
                        // No view callback fires here, so the screen learns of success only by the
                        // dialog closing.
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                };
        new ReadPickUpProtocolApi(this, request, observer).build().asynRequest();
    }

    /**
     * Takes no arguments, so whatever identifies the point is left to DredgePickUpPointApi.
     */
    public void dredgePickUpPoint() {
        Observer<CommPojo<String>> observer =
                new Observer<CommPojo<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoadingToast();
                    }

                    @Override
                    public void onNext(@NonNull CommPojo<String> info) {
                        mView.dismissLoadingDialog();
                        // The success callback fires for any reply that reaches onNext; the String
                        // payload is not examined.
                        mView.dredgePickUpPointSuccessful();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                };
        new DredgePickUpPointApi(this, observer).build().asynRequest();
    }
}
