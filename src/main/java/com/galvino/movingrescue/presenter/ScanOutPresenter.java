/*
 * Drives the scan-out screens: plain stock-out scanning, return scanning against an order, loading
 * the tyres waiting for a return order, and submitting the scanned list. Scan requests echo the
 * caller's from value to onScanOutSuccess or onScanOutFail. A successful submit opens the
 * out-storage detail screen, broadcasts update_return and finishes the current activity. Every
 * request is an RxJava Observer passed to an API object that is built and started with
 * asynRequest. The return-scan path parses HTTP error bodies itself before falling back to
 * ResponBodyUtil.
 */
package com.galvino.movingrescue.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvino.movingrescue.activity.OutStorageDetailActivity;
import com.galvino.movingrescue.api.RetrunGoodsWaitScanTyreApi;
import com.galvino.movingrescue.api.ScanOutTyreApi;
import com.galvino.movingrescue.api.SubmmitOutStorageDetailApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.CommonResponseResult;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.EnterAndOutStorageRecordData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IScanOutView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

public class ScanOutPresenter extends IBasePresenter<IScanOutView> {

    public ScanOutPresenter(IScanOutView view) {
        super(view);
    }

    /**
     * Sends only the QR code through ScanOutTyreApi's three-argument constructor. The return scan
     * below adds orderId and application and passes an extra 1.
     */
    public synchronized void sendScanOutTyreRequst(String qrcode, int from) {
        Observer<CommPojo<CheckCodeData>> observer = new Observer<CommPojo<CheckCodeData>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();

            }

            @Override
            public void onNext(@NonNull CommPojo<CheckCodeData> commPojo) {
                mView.dismissLoadingDialog();
                mView.onScanOutSuccess(qrcode, commPojo.getData(), from);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView,e);
                mView.onScanOutFail(from);
            }

            @Override
            public void onComplete() {

            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("qrCode", qrcode);
        new ScanOutTyreApi(this, params, observer).build().asynRequest();
    }

    /**
     * Shortcut for the list-only submit. Null params and an orderId of -1 select the branch that
     * builds SubmmitOutStorageDetailApi from the list alone.
     */
    public synchronized void sendSubmitOutStorageDetailRequest(List<SubmitData> datas) {
        sendSubmitOutStorageDetailRequest(null, datas, -1);
    }

    public synchronized void sendSubmitOutStorageDetailRequest(Map<String, Object> params, List<SubmitData> datas, int orderId) {
        Observer<CommPojo<EnterAndOutStorageRecordData>> observer = new Observer<CommPojo<EnterAndOutStorageRecordData>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();

            }

            @Override
            public void onNext(@NonNull CommPojo<EnterAndOutStorageRecordData> commPojo) {
                mView.dismissLoadingDialog();
                // The sn is read from the response data; with no data the screen stays open. On
                // success this opens the detail screen, broadcasts "update_return" so listeners can
                // refresh, and only then finishes this screen.
                if (null == commPojo.getData()) {
                    mView.showErrorToast("请重试扫码");
                    return;
                }
                IntentUtil.pushExtra(mView.getRxAppCompatActivity(), OutStorageDetailActivity.class, "extraobj",commPojo.getData().getSn(), -1);
                Intent upDateIntent=new Intent();
                upDateIntent.setAction("update_return");
                mView.getRxAppCompatActivity().sendBroadcast(upDateIntent);
                mView.getRxAppCompatActivity().finish();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };


        // -1 marks "no order". With orderId 7, params and 7 go to the other constructor and datas
        // is not sent. With -1, datas is sent and params is ignored.
        if (orderId == -1) {
            new SubmmitOutStorageDetailApi(this, datas, observer).build().asynRequest();
        } else {
            new SubmmitOutStorageDetailApi(this, params, orderId, observer).build().asynRequest();

        }
    }


    /**
     * Here onSubscribe does nothing, unlike the other requests in this presenter. A null data list
     * is not passed to the view.
     */
    public void loadingWaitScan(int orderId) {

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
                    ResponBodyUtil.handleError(mView,e);
                }

                @Override
                public void onComplete() {

                }
            };
            new RetrunGoodsWaitScanTyreApi(this, orderId, observer).build().asynRequest();
    }

    /**
     * Return-scan check: sends orderId, qrCode and a fixed application value, and passes 1 as the
     * extra ScanOutTyreApi argument.
     */
    public synchronized void sendReturnScanOutTyreRequst(int orderId, String qrcode, int from) {
        Observer<CommPojo<CheckCodeData>> observer = new Observer<CommPojo<CheckCodeData>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();

            }

            @Override
            public void onNext(@NonNull CommPojo<CheckCodeData> commPojo) {
                mView.dismissLoadingDialog();
                mView.onScanOutSuccess(qrcode, commPojo.getData(), from);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // The loading dialog is dismissed first, because no path through this handler
                // reaches the success callback.
                mView.dismissLoadingDialog();
                if (t instanceof HttpException) {

                    HttpException httpException = (HttpException) t;

                    // An HTTP error with no response returns here before the try/finally begins.
                    // No message is shown and onScanOutFail is not called on this path.
                    if (httpException.response() == null) {

                        return;

                    }

                    int code = httpException.response().code();

                    Gson gson = new GsonBuilder().serializeNulls().create();

                    try {

                        // A missing error body, an empty one (Gson then returns null) or an
                        // unparseable one makes this line or the getMessage call throw inside the
                        // try. The catch then shows the generic service error toast.
                        CommonResponseResult commonResponseResult = gson.fromJson(((HttpException) t).response().errorBody().charStream(), CommonResponseResult.class);

                        if (!LanrarioStringUtils.isBlank(commonResponseResult.getMessage())) {

                            String message = commonResponseResult.getMessage();

                            // Code 10023 is shown as a long platform Toast with the view cast to
                            // Context, so the view must be a Context here. Other codes use the
                            // view's own error toast.
                            if (code == 10023) {

                                Toast.makeText((Context) mView, commonResponseResult.getMessage(), Toast.LENGTH_LONG).show();

                            } else {

                                mView.showErrorToast(message);

                            }

                            return;

                        }

                    } catch (Exception e) {

                        e.printStackTrace();

                        mView.showErrorToast("服务异常 请联系客服");

                        return;

                    }finally {

                        // Runs on every exit from the try: after a message is shown, after the
                        // catch, and on a blank message before control falls through to
                        // handleError below.
                        mView.onScanOutFail(from);

                    }

                }
                // Reached by non-HTTP errors, and by HTTP errors whose message is blank. For the
                // latter, onScanOutFail already ran in the finally block.
                ResponBodyUtil.handleError(mView, t);
                if (!(t instanceof HttpException)) {
                    mView.onScanOutFail(from);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("qrCode", qrcode);
        params.put("application", "app_obvirel");
        new ScanOutTyreApi(this, params, observer, 1).build().asynRequest();
    }
}
