/*
 * Drives the picking-scan flow for one order. It loads the tyres still waiting to be scanned,
 * checks each scanned QR code with the picker check API, and submits the picked list. After a
 * successful submit it opens the out-storage detail screen and closes the current one. The
 * constructor fixes the order id and sn: the sn keys the waiting-list request and the id goes with
 * every code check. Each call sends one request, and its Observer reports back through
 * InstallScanView, with errors routed to ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.activity.OutStorageDetailActivity;
import com.galvino.movingrescue.api.NoEnterStorageStatisticsByOrderSnApi;
import com.galvino.movingrescue.api.PickTireCodeRequestSubmitApi;
import com.galvino.movingrescue.api.PickerCheckCodeApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.EnterAndOutStorageRecordData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.bean.PickTireCodeRequest;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.InstallScanView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstallScanPresent extends IBasePresenter<InstallScanView> {


    /**
     * Sent as "orderId" with each QR-code check and fixed at construction.
     */
    private int mOrderId;
    /**
     * Order sn used to fetch the tyres still waiting to be scanned.
     */
    private String mOrderSn;

    public InstallScanPresent(InstallScanView iView,int orderId,String orderSn) {
        super(iView);
        mOrderId = orderId;
        mOrderSn = orderSn;
    }

    /**
     * 配送扫码-获取等待扫码的轮胎列表
     */
    public void sendWaitScanTyreRequest() {
        // No loading toast is shown for this request, but the loading dialog is dismissed once a
        // response arrives.
        Observer<CommListPojo<NoEnterStorageStatisticsData>> outStorageObserver;
        outStorageObserver = new Observer<CommListPojo<NoEnterStorageStatisticsData>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<NoEnterStorageStatisticsData> commListPojo) {
                mView.dismissLoadingDialog();
                // A null list is ignored, so whatever the view already shows stays in place.
                if (null!= commListPojo.getData()) {
                    mView.onWaitScanTyreSuccess(commListPojo.getData());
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
        NoEnterStorageStatisticsByOrderSnApi orderSnApi = new NoEnterStorageStatisticsByOrderSnApi(this,mOrderSn,outStorageObserver);
        orderSnApi.build().asynRequest();
    }


    /**
     * 配送扫码-取出配件-检测二维码
     */
    public synchronized void sendScanOutTyreRequst(final String qrcode, final int from) {
        // Both callbacks hand back the caller's from value, so the view can tie a success or a
        // failure to the scan that produced it.
        Observer<CommPojo<CheckCodeData>> observer = new Observer<CommPojo<CheckCodeData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }
            @Override
            public void onNext(CommPojo<CheckCodeData> checkCodeDataCommPojo) {
                mView.dismissLoadingDialog();
                // The check result is passed on as returned, null included, together with the
                // scanned code.
                mView.onScanOutSuccess(qrcode, checkCodeDataCommPojo.getData(), from);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView,e);
                // Runs after handleError, so the view is told which scan failed once the error has
                // been handled.
                mView.onScanOutFail(from);

            }

            @Override
            public void onComplete() {

            }
        };
        // The check sends the raw scanned string as "qrCode" and the stored order id as "orderId".
        Map<String, Object> scanTyreMap = new HashMap<>();
        scanTyreMap.put("qrCode", qrcode);
        scanTyreMap.put("orderId",mOrderId);
        PickerCheckCodeApi requestApi = new PickerCheckCodeApi(this, scanTyreMap, observer);
        requestApi.build().asynRequest();
    }


    /**
     * 提交取走轮胎列表请求
     *
     * @param currentOutStorageDetailId
     */
    public synchronized void sendSubmitOutStorageDetailRequest(int currentOutStorageDetailId, List<SubmitData> dataArrayList) {
        // The synchronized lock covers only building and sending the request. The reply is handled
        // afterwards by this Observer.
        Observer<CommPojo<EnterAndOutStorageRecordData>> queryPullDataUpdateObserver = new Observer<CommPojo<EnterAndOutStorageRecordData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<EnterAndOutStorageRecordData> baseCommPojo) {
                mView.dismissLoadingDialog();
                // getSn() is read from the response data; with no data the scan screen stays open.
                // After the detail screen opens, this activity finishes, so Back skips the scan screen.
                if (null == baseCommPojo.getData()) {
                    ToastUtils.showToast(mView.getRxAppCompatActivity(), "请重试扫码 ");
                    return;
                }
                IntentUtil.pushExtra(mView.getRxAppCompatActivity(), OutStorageDetailActivity.class, "extraobj", baseCommPojo.getData().getSn(), -1);
                mView.getRxAppCompatActivity().finish();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };
        PickTireCodeRequest pickTireCodeRequest = new PickTireCodeRequest();
        // The first argument of the method is what goes out as the request's order id. The picked
        // list becomes its scancode request.
        pickTireCodeRequest.setOrderId(currentOutStorageDetailId);
        pickTireCodeRequest.setScancodeRequest(dataArrayList);
        PickTireCodeRequestSubmitApi pickTireCodeRequestSubmitApi = new PickTireCodeRequestSubmitApi(InstallScanPresent.this, pickTireCodeRequest, queryPullDataUpdateObserver);
        // The request goes through PickTireCodeRequestSubmitApi and is sent at once. The Observer
        // above decides between the retry toast and the detail screen.
        pickTireCodeRequestSubmitApi.build().asynRequest();
    }

}
