/*
 * Drives the scan-in screen for tyres tied to an order. It fetches the tyres still waiting to be
 * scanned for an order number, checks each scanned QR code with the server, and submits the
 * collected results. Each public method builds an RxJava Observer whose callbacks report to the
 * view held by the base presenter, then passes it to an API object that is built and started with
 * asynRequest. Errors in every request go to ResponBodyUtil.handleError together with the view,
 * and the add-tyre request also tells the view which scan source failed.
 */
package com.galvino.movingrescue.presenter;

import android.widget.TextView;

import com.galvino.movingrescue.api.AddScanTyreApi;
import com.galvino.movingrescue.api.InFromOrdersSubmitApi;
import com.galvino.movingrescue.api.WaitScanTyreApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IScanInFromOrdersView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanInFromOrdersPresenter extends IBasePresenter<IScanInFromOrdersView> {

    public ScanInFromOrdersPresenter(IScanInFromOrdersView view) {
        super(view);
    }

    /**
     * onSubscribe shows no loading toast for this request. The result list reaches the view only
     * when the response carries data, so a null list leaves the view's current list as it is.
     */
    public void sendWaitScanTyreRequest(String orderSn) {
        Observer<CommListPojo<NoEnterStorageStatisticsData>> observer = new Observer<CommListPojo<NoEnterStorageStatisticsData>>() {


            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull CommListPojo<NoEnterStorageStatisticsData> commListPojo) {
                mView.dismissLoadingDialog();
                if (commListPojo.getData() != null) {
                    mView.onWaitScanTyreSuccess(commListPojo.getData());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new WaitScanTyreApi(this, orderSn, observer).build().asynRequest();
    }

    /**
     * from is not sent to the server. It is handed back unchanged to onAddTyreSuccess or
     * onAddTyreFail, so the view gets back the same value it supplied for this scan.
     */
    public synchronized void sendAddScanTyreRequest(String qrcode, int from, int orderId, String orderSn) {
        Observer<CommPojo<CheckCodeData>> observer = new Observer<CommPojo<CheckCodeData>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommPojo<CheckCodeData> commPojo) {
                mView.dismissLoadingDialog();
                mView.onAddTyreSuccess(qrcode, commPojo.getData(), from);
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
        // An orderId of 0 and a null orderSn count as absent and are left out of the map. For
        // example, a call with (code, 3, 0, null) sends only qrCode.
        if (orderId != 0) {
            params.put("orderId", orderId);
        }
        if (orderSn != null) {
            params.put("orderSn", orderSn);
        }
        new AddScanTyreApi(this, params, observer).build().asynRequest();
    }

    /**
     * The submit view stays unclickable while the request is pending and becomes clickable again
     * in both onNext and onError, so a second submit cannot start from it meanwhile.
     */
    public synchronized void sendEnterSubmitSuccess(List<SubmitData> list, TextView mTvOnViewSubmit, boolean isFinished) {
        mTvOnViewSubmit.setClickable(false);
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull CommPojo<String> commPojo) {
                mTvOnViewSubmit.setClickable(true);
                // Only the exact data string FINISHED passes true to the view. Any other value,
                // including null, passes false.
                mView.onEnterSubmitSuccess("FINISHED".equals(commPojo.getData()));
                mTvOnViewSubmit.setClickable(true);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mTvOnViewSubmit.setClickable(true);
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new InFromOrdersSubmitApi(this, list, observer).build().asynRequest();
    }
}
