/*
 * Runs the scan flow for taking parts out for one order. It loads the parts still waiting to be
 * scanned, checks each scanned QR code against the order, then submits the scanned list and opens
 * the out-storage detail screen. The order id and sn given to the constructor stay fixed for the
 * presenter's life: the sn keys the waiting-list request and the id goes with every code check.
 * The submit call takes its order id as an argument instead. Each step is a separate asynchronous
 * request whose Observer reports back through InstallScanView.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.activity.OutStorageDetailActivity;
import com.galvino.movingrescue.api.FixCheckCodeApi;
import com.galvino.movingrescue.api.FixTireCodeRequestSubmitApi;
import com.galvino.movingrescue.api.NoEnterStorageStatisticsByOrderSnApi;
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

public class InstallSaoMaOutKuPresent extends IBasePresenter<InstallScanView> {


    /**
     * Sent as "orderId" with every QR-code check.
     */
    private int mOrderId;
    /**
     * Order sn that keys the request for parts still waiting to be scanned.
     */
    private String mOrderSn;

    public InstallSaoMaOutKuPresent(InstallScanView iView, int orderId, String orderSn) {
        super(iView);
        mOrderId = orderId;
        mOrderSn = orderSn;
    }

    /**
     * 配送扫码-获取等待扫码的轮胎列表
     */
    public void sendWaitScanTyreRequest() {
        // This Observer shows no loading toast on subscribe, yet it dismisses the loading dialog
        // when a response arrives.
        Observer<CommListPojo<NoEnterStorageStatisticsData>> outStorageObserver;
        outStorageObserver = new Observer<CommListPojo<NoEnterStorageStatisticsData>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<NoEnterStorageStatisticsData> commListPojo) {
                mView.dismissLoadingDialog();
                // With null data the view is not called, so the waiting list it shows keeps its
                // last contents.
                if (commListPojo.getData() != null) {
                    mView.onWaitScanTyreSuccess(commListPojo.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);

            }

            @Override
            public void onComplete() {

            }
        };
        NoEnterStorageStatisticsByOrderSnApi orderSnApi = new NoEnterStorageStatisticsByOrderSnApi(this, mOrderSn, outStorageObserver);
        orderSnApi.build().asynRequest();
    }


    /**
     * 配送扫码-取出配件-检测二维码
     */
    public synchronized void sendScanOutTyreRequst(final String qrcode, final int from) {
        // The synchronized lock covers only building and sending the request. The reply is handled
        // afterwards by this Observer, not under that lock.
        Observer<CommPojo<CheckCodeData>> observer = new Observer<CommPojo<CheckCodeData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CheckCodeData> checkCodeDataCommPojo) {
                mView.dismissLoadingDialog();
                // The scanned code and the caller's from value are handed back with the check
                // result, so the view can match the answer to the scan that caused it. The result
                // data is passed as returned, null included.
                mView.onScanOutSuccess(qrcode, checkCodeDataCommPojo.getData(), from);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // After the shared error handling, onScanOutFail gets the same from value, so the
                // view learns which scan failed.
                mView.onScanOutFail(from);

            }

            @Override
            public void onComplete() {

            }
        };
        // The check sends the raw scanned string as "qrCode" and the stored mOrderId as "orderId".
        Map<String, Object> scanTyreMap = new HashMap<>();
        scanTyreMap.put("qrCode", qrcode);
        scanTyreMap.put("orderId", mOrderId);
        FixCheckCodeApi requestApi = new FixCheckCodeApi(this, scanTyreMap, observer);
        requestApi.build().asynRequest();
    }


    /**
     * 提交出库轮胎列表请求
     *
     * @param orderId
     */
    public synchronized void sendSubmitOutStorageDetailRequest(int orderId, List<SubmitData> submitDataList) {
        Observer<CommPojo<EnterAndOutStorageRecordData>> observer = new Observer<CommPojo<EnterAndOutStorageRecordData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<EnterAndOutStorageRecordData> baseCommPojo) {
                // With null data a retry toast is shown and the screen stays open. The loading
                // indicator is dismissed in both branches.
                if (baseCommPojo.getData() == null) {
                    mView.dismissLoadingDialog();
                    ToastUtils.showToast(mView.getRxAppCompatActivity(), "请重试扫码 ");
                } else {
                    mView.dismissLoadingDialog();
                    // The new record's sn is passed under "extraobj" with -1 as the last argument.
                    // The scan activity finishes right after, so Back does not return to it.
                    IntentUtil.pushExtra(mView.getRxAppCompatActivity(), OutStorageDetailActivity.class, "extraobj", baseCommPojo.getData().getSn(), -1);
                    mView.getRxAppCompatActivity().finish();
                }

            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The orderId argument, not mOrderId, becomes the request's order id. The scanned items
        // become its scancode request list, sent through FixTireCodeRequestSubmitApi.
        PickTireCodeRequest requestData = new PickTireCodeRequest();
        requestData.setOrderId(orderId);
        requestData.setScancodeRequest(submitDataList);
        FixTireCodeRequestSubmitApi api = new FixTireCodeRequestSubmitApi(InstallSaoMaOutKuPresent.this, requestData, observer);
        api.build().asynRequest();
    }

}
