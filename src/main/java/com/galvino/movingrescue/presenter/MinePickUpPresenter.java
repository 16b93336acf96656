/*
 * Backs the pick-up point screen: loading its display settings and service prices, changing its
 * apply status, reading its protocol and calling dredgePickUpPoint. Each method follows one
 * pattern. It shows a loading toast in onSubscribe, and in onNext it dismisses the toast and calls
 * a view success method. Errors go to ResponBodyUtil.handleError, and onError never dismisses the
 * toast itself. Request bodies, where needed, come from the caller and go into the Api wrapper
 * unchanged.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.DredgePickUpPointApi;
import com.galvino.movingrescue.api.PickUpServicesPricesApi;
import com.galvino.movingrescue.api.ReadPickUpProtocolApi;
import com.galvino.movingrescue.api.ShowPickUpPointApi;
import com.galvino.movingrescue.api.UpdatePickUpApplyStatusApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.PickUpServicePriceData;
import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.bean.ReadPickUpProtocolRequest;
import com.galvino.movingrescue.bean.UpdatePickerStatusRequest;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.customerview.IMinePickUpView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MinePickUpPresenter extends IBasePresenter<IMinePickUpView> {

        public MinePickUpPresenter(IMinePickUpView mView) {
                super(mView);
        }



        /**
         * 提货点展示格式
         */
        public void getMinePickUpPoint() {
                Observer<CommPojo<PickUpSettingDetail>> observer = new Observer<CommPojo<PickUpSettingDetail>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                                // Shown from onSubscribe, before the request runs, so every call
                                // shows it, including ones that fail.
                                mView.showLoadingToast();
                        }

                        @Override
                        public void onNext(CommPojo<PickUpSettingDetail> pickUpSettingDetailCommPojo) {
                                mView.dismissLoadingDialog();
                                // A null pojo skips the view callback but still dismisses the
                                // toast; null data inside a pojo is passed on.
                                if (pickUpSettingDetailCommPojo != null) {
                                        mView.getMinePickUpPointDataSuccessful(pickUpSettingDetailCommPojo.getData());
                                }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                                ResponBodyUtil.handleError(mView, e);
                        }


                };
                ShowPickUpPointApi loadPickUpPointApi = new ShowPickUpPointApi(this,
                        observer);
                loadPickUpPointApi.build().asynRequest();
        }

        public void getPickUpServicesPrices() {
                Observer<CommListPojo<PickUpServicePriceData>> observer = new Observer<CommListPojo<PickUpServicePriceData>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                                mView.showLoadingToast();
                        }

                        @Override
                        public void onNext(CommListPojo<PickUpServicePriceData> pickUpServicePriceDataCommPojo) {
                                mView.dismissLoadingDialog();
                                // Prices reach the view only when both the wrapper and its data
                                // are non-null; otherwise the toast just closes.
                                if (pickUpServicePriceDataCommPojo != null && pickUpServicePriceDataCommPojo.getData() != null) {
                                        mView.getPickUpServicesPricesSuccessful(pickUpServicePriceDataCommPojo
                                                .getData());
                                }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                                ResponBodyUtil.handleError(mView, e);
                        }


                };
                PickUpServicesPricesApi pickUpServicesPricesApi = new PickUpServicesPricesApi(this,
                        observer);
                pickUpServicesPricesApi.build().asynRequest();
        }

        public void upDatePickupApplyStatus(UpdatePickerStatusRequest data) {
                Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                                mView.showLoadingToast();
                        }

                        @Override
                        public void onNext(CommPojo<String> commPojo) {
                                mView.dismissLoadingDialog();
                                // Success is signalled without reading the response; the String
                                // payload is ignored.
                                mView.changePickUpApplyStatusSuccessful();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                                ResponBodyUtil.handleError(mView, e);
                        }


                };
                // The caller's status request goes into the wrapper as given.
                UpdatePickUpApplyStatusApi upDatePickupApplyStatusApi = new UpdatePickUpApplyStatusApi(this,
                        data,
                        observer);
                upDatePickupApplyStatusApi.build().asynRequest();
        }

        public void readPickUpProtocol(ReadPickUpProtocolRequest data) {
                Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                                mView.showLoadingToast();
                        }

                        @Override
                        public void onNext(CommPojo<String> commPojo) {
                                mView.dismissLoadingDialog();
                                // Reading the protocol reports through dredgePickupSuccessful, a
                                // different callback from dredgePickUpPointSuccessful used by
                                // dredgePickUpPoint.
                                mView.dredgePickupSuccessful();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                                ResponBodyUtil.handleError(mView, e);
                        }


                };
                ReadPickUpProtocolApi readPickUpProtocolApi = new ReadPickUpProtocolApi(this,
                        data,
                        observer);
                readPickUpProtocolApi.build().asynRequest();
        }

        /**
         * Takes no arguments, so the caller supplies no request body.
         */
        public void dredgePickUpPoint() {
                Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                                mView.showLoadingToast();
                        }

                        @Override
                        public void onNext(CommPojo<String> commPojo) {
                                mView.dismissLoadingDialog();
                                // As with the protocol call, success is reported without looking
                                // at the response body.
                                mView.dredgePickUpPointSuccessful();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                                ResponBodyUtil.handleError(mView, e);
                        }


                };
                DredgePickUpPointApi dredgePickUpPointApi = new DredgePickUpPointApi(this,
                        observer);
                dredgePickUpPointApi.build().asynRequest();
        }

}
