/*
 * Drives a scan-in screen that works without an order: it loads the tyres awaiting entry, checks
 * each scanned QR code with the server, and submits the collected entries. Each method pairs an
 * RxJava Observer with an API object that is built and started with asynRequest. Most observers
 * show a loading toast on subscribe and dismiss it on the first response. Errors go to
 * ResponBodyUtil.handleError with the view held by the base presenter.
 */
package com.galvino.movingrescue.presenter;

import android.widget.TextView;

import com.galvino.movingrescue.api.AddScanTyreApi;
import com.galvino.movingrescue.api.EnterSubmitApi;
import com.galvino.movingrescue.api.WaitScanTyreApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IScanInView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanInPresenter extends IBasePresenter<IScanInView> {

    public ScanInPresenter(IScanInView view) {
        super(view);
    }

    public void sendWaitScanTyreRequest() {
        Observer<CommListPojo<NoEnterStorageStatisticsData>> observer = new Observer<CommListPojo<NoEnterStorageStatisticsData>>() {


            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommListPojo<NoEnterStorageStatisticsData> commListPojo) {
                mView.dismissLoadingDialog();
                // A null list is not passed on, so the view keeps whatever it showed before.
                if(commListPojo.getData()!= null) {
                    mView.onWaitScanTyreSuccess(commListPojo.getData());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };
        // Passes an empty order number to the same WaitScanTyreApi that the order-based presenter
        // calls with a real one.
        new WaitScanTyreApi(this,"",observer).build().asynRequest();
    }

    /**
     * Only the QR code goes into the request. from is echoed to onAddTyreSuccess or onAddTyreFail,
     * so the view gets back the value it passed in.
     */
    public synchronized void sendAddScanTyreRequst(String qrcode, int from) {
        Observer<CommPojo<CheckCodeData>> observer = new Observer<CommPojo<CheckCodeData>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommPojo<CheckCodeData> commPojo) {
                mView.dismissLoadingDialog();
                    mView.onAddTyreSuccess(qrcode, commPojo.getData(),from);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                mView.onAddTyreFail(from);
            }

            @Override
            public void onComplete() {

            }
        };

        Map<String, Object> params = new HashMap<>();
        params.put("qrCode", qrcode);
        new AddScanTyreApi(this, params, observer).build().asynRequest();
    }

    /**
     * The submit view is made unclickable before the request and is re-enabled in onNext and in
     * onError.
     */
    public synchronized void sendEnterSubmitSuccess(List<SubmitData> list, TextView mTvOnViewSubmit) {
        mTvOnViewSubmit.setClickable(false);
        // Uses a raw CommPojo because the response data is never read. Any onNext is reported to
        // the view as success.
        Observer<CommPojo> observer = new Observer<CommPojo>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();

            }

            @Override
            public void onNext(@NonNull CommPojo commPojo) {
                mView.dismissLoadingDialog();
                mTvOnViewSubmit.setClickable(true);
                    mView.onEnterSubmitSuccess();
                mTvOnViewSubmit.setClickable(true);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mTvOnViewSubmit.setClickable(true);
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };
        new EnterSubmitApi(this, list, observer).build().asynRequest();
    }
}
