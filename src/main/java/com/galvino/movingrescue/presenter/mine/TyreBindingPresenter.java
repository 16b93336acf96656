/*
 * Drives the tyre-pressure binding screen. Each public method packs its input into a map, a JSON
 * body or a bean, makes an RxJava Observer, and passes both to a BaseApi that is built and sent
 * asynchronously. Most observers show loading on subscribe and hide it in onNext. They call the
 * matching view method only when isSuccess() is true, and they send errors to
 * ResponBodyUtil.handleError. upTyreInfo feeds its result into upData, so loading spans both
 * requests. asyncPutImage uploads to OSS instead and moves its results onto the UI thread; after a
 * successful upload it also passes the URL to callBackYouWant if one was set.
 */
package com.galvino.movingrescue.presenter.mine;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.CommonResponseResult;
import com.galvino.movingrescue.api.mineapi.VtisTyreBindApi;
import com.galvino.movingrescue.api.mineapi.VtisTyreBindDetailApi;
import com.galvino.movingrescue.bean.mine.VtisCarTyreResult;
import com.galvino.movingrescue.bean.mine.VtisTyreInfoResult;
import com.galvino.movingrescue.bean.mine.VtisTyreRegisterRequest;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.CallBackYouWant;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.TyreBindingView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

/**
 * 胎压绑定
 */
public class TyreBindingPresenter extends IBasePresenter<TyreBindingView> {

    /**
     * Not assigned by getInstance; nothing in this class reads it back.
     */
    private static TyreBindingPresenter tyreBindingPresenter;



    /**
     * Optional listener set through the setter. asyncPutImage reads it only after a successful
     * upload and skips it when it is null, so it must be set before the upload finishes to get the
     * URL.
     */
    private CallBackYouWant callBackYouWant;

    public TyreBindingPresenter(TyreBindingView mView) {
        super(mView);
    }

    /**
     * Always builds a new presenter bound to the given view without keeping it in the static
     * field, so earlier instances are never reused.
     */
    public static TyreBindingPresenter getInstance(TyreBindingView mView) {
        return new TyreBindingPresenter(mView);
    }

    public CallBackYouWant getCallBackYouWant() {
        return callBackYouWant;
    }

    public void setCallBackYouWant(CallBackYouWant callBackYouWant) {
        this.callBackYouWant = callBackYouWant;
    }

    /**
     * 查询绑定车辆
     *
     * @param platClientCode
     * @param carrierId
     */
    public void getBindCarTyreInfo(int platClientCode, int carrierId) {
        Observer<CommPojo<VtisCarTyreResult>> observer = new Observer<CommPojo<VtisCarTyreResult>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<VtisCarTyreResult> commResponse) {
                mView.dismissLoadingDialog();
                // A response whose isSuccess() is false still hides the loading, but the view gets
                // no callback and no message.
                if (commResponse.isSuccess()) {
                    LogUtils.e("success");
                    mView.getSueessTyreInfo(commResponse.getData());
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

        // BaseApi gets the presenter, the request and the observer. build() must come before
        // asynRequest(), which sends the request and reports back through the observer.
        BaseApi API = new VtisTyreBindApi(this, carrierId, observer);
        API.build().asynRequest();
    }

    /**
     * 绑定固定终端
     */
    public void bindingTerminal(int platClientCode, int carriernos, String bindVtisDeviceNo) {

        Map<String, Object> map = new HashMap<>();
        map.put("carrierId", carriernos);
        // The device number is parsed into a Long, so it is sent as a JSON number. Input such as
        // "86120" works, but a null or non-digit string throws NumberFormatException here, before
        // any loading is shown or any request is sent.
        map.put("imei", Long.valueOf(bindVtisDeviceNo));
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> commResponse) {
                mView.dismissLoadingDialog();
                if (commResponse.isSuccess()) {
                    mView.bindingTerminalSuccess();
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

        BaseApi API = new VtisTyreBindDetailApi(this, map, observer);
        API.build().asynRequest();
    }

    /**
     * 解绑定固定终端
     */

    public void disbandmntTerminal(int platClientCode, int carriernos, String bindVtisDeviceNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("carrierId", carriernos);
        // Here the imei stays the raw String, so nothing is parsed and non-digit input cannot
        // throw before the request is sent.
        map.put("imei", bindVtisDeviceNo);
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> commResponse) {
                mView.dismissLoadingDialog();
                if (commResponse.isSuccess()) {
                    mView.disbandmntTerminalSuccess();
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

        // The map goes straight to the disbandmntTerminal service method. Its encoding is set by
        // that service interface, not here.
        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().disbandmntTerminal(map), observer);
        API.build().asynRequest();
    }

    /**
     * 监听
     */

    public void monitors(int platClientCode, int carriernos, String imeiNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("carrierId", carriernos);
        // The number goes under the key "monitor", not "imei". The same key is used for
        // deleteMonitors.
        map.put("monitor", imeiNo);
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> commResponse) {
                mView.dismissLoadingDialog();
                if (commResponse.isSuccess()) {
                    mView.monitorsSuccess();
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
        // Gson turns the map into a JSON body. For example, carriernos 12 and imeiNo "8612" give
        // the fields carrierId 12 and monitor "8612". Key order follows HashMap iteration.
        Gson gson = new Gson();
        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().monitors(
                RequestBody.create(MediaType.parse("application/json"), gson.toJson(map))), observer);
        API.build().asynRequest();
    }

    /**
     * 删除监听
     */
    public void deleteMonitors(int platClientCode, int carriernos, String imeiNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("carrierId", carriernos);
        map.put("monitor", imeiNo);
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> commResponse) {
                mView.dismissLoadingDialog();
                if (commResponse.isSuccess()) {
                    mView.deleteMonitorsSuccess();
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

        // Unlike monitors, the map is passed to delectMonitors as is rather than as a JSON
        // RequestBody.
        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().delectMonitors(map), observer);
        API.build().asynRequest();
    }

    /**
     * 胎压登记
     */
    public void tyreRegister(VtisTyreRegisterRequest tyreRegisterRequest) {
        // A null request returns before any loading is shown or any request is built.
        if (tyreRegisterRequest == null) {
            return;
        }
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> commResponse) {
                mView.dismissLoadingDialog();
                if (commResponse.isSuccess()) {
                    mView.tyreRegisterSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                // This observer hides the loading first, so every error path below starts with the
                // dialog closed. Errors that are not HTTP errors go to the generic handler.
                mView.dismissLoadingDialog();
                if (!(e instanceof HttpException)) {
                    ResponBodyUtil.handleError(mView, e);
                    return;
                }
                HttpException error = (HttpException) e;
                // If the HTTP error has no error body, nothing else runs. The loading is already
                // hidden, but no message is shown.
                if (error.response().errorBody() != null && error.response().errorBody().charStream() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        // The error body is parsed as CommonResponseResult. Codes "4014" and
                        // "4015" are passed back to the view as a continue path, with no toast.
                        // For example, a body with code "4014" calls
                        // tyreRegisterContinueSuccess("4014"). Any other non-empty code shows the
                        // server message, or empty text if the message is null. An empty code
                        // falls through to the generic handler. Gson returns null for an empty
                        // body, and the NullPointerException that follows is caught.
                        CommonResponseResult commResponse = gson.fromJson(((HttpException) e).response().errorBody().charStream(),
                                CommonResponseResult.class);
                        String code = commResponse.getCode();
                        if ("4014".equals(code)) {
                            mView.tyreRegisterContinueSuccess("4014");
                            return;
                        }
                        if ("4015".equals(code)) {
                            mView.tyreRegisterContinueSuccess("4015");
                            return;
                        }
                        if (!LanrarioStringUtils.isEmpty(code)) {
                            mView.showErrorToast(LanrarioStringUtils.nullStrToEmpty(commResponse.getMessage()));
                            return;
                        }
                    } catch (Exception e2) {
                        // Parse failures and a null parse result land here and then fall through
                        // to the generic handler below.
                        e2.printStackTrace();
                    }
                    // Reached only when the code was empty or parsing threw.
                    ResponBodyUtil.handleError(mView, e);
                }
            }

            @Override
            public void onComplete() {
            }

        };
        Gson gson = new Gson();
        // The whole request bean is sent as JSON. This Gson leaves out null fields, unlike the
        // serializeNulls instance used above to read error bodies.
        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().registerTtre(
                RequestBody.create(MediaType.parse("application/json"), gson.toJson(tyreRegisterRequest))), observer);
        API.build().asynRequest();
    }

    /**
     * 取消绑定 胎压
     */
    public void unBindingTyreTpms(int tyreId, int vtisPlatClientCode, int unloadFlag) {
        Map<String, Object> map = new HashMap<>();
        // The map's "carrierId" takes the vtisPlatClientCode argument. tyreId is sent both as its
        // own argument to unBindingTyreTpms and inside the map.
        map.put("carrierId", vtisPlatClientCode);
        map.put("tyreId", tyreId);
        map.put("unloadFlag", unloadFlag);
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> commResponse) {
                mView.dismissLoadingDialog();
                if (commResponse.isSuccess()) {
                    mView.unBindingTyreTpmsSuccess();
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
        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().unBindingTyreTpms(tyreId, map), observer);
        API.build().asynRequest();
    }

    /**
     * 卸胎
     *
     * @param tyreId
     * @param carrierId
     * @param unloadFlag
     */
    public void tyreUnload(int tyreId, int carrierId, int unloadFlag, boolean disassemblyFlag) {

        Map<String, Object> map = new HashMap<>();
        // The body has the same three keys as unBindingTyreTpms but goes to the tyreUnload service
        // method. disassemblyFlag is not added to the map.
        map.put("carrierId", carrierId);
        map.put("tyreId", tyreId);
        map.put("unloadFlag", unloadFlag);
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> commResponse) {
                mView.dismissLoadingDialog();
                if (commResponse.isSuccess()) {
                    mView.tyreUnloadSuccess();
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

        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().tyreUnload(tyreId, map), observer);
        API.build().asynRequest();
    }

    /**
     * 轮胎详情
     *
     * @param tyreNo
     * @param vtisPlatClientCode
     */
    public void upTyreInfo(int tyreNo, int vtisPlatClientCode, String tpmsNo) {
        // First step of a two-request chain: fetch the tyre, replace its sensor number, then send
        // it back through upData. Loading shown here stays up until upData gets a response, unless
        // the fetch gives no usable data.
        Observer<CommPojo<VtisTyreInfoResult>> observer = new Observer<CommPojo<VtisTyreInfoResult>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<VtisTyreInfoResult> commResponse) {

                // Loading is hidden here only when upData is not reached; otherwise upData's
                // observer hides it.
                if (commResponse.isSuccess() && commResponse.getData() != null) {
                    VtisTyreInfoResult result = commResponse.getData();
                    // Only the sensor number is replaced on the fetched object. Every other field
                    // goes back as the server returned it. For example, tpmsNo "A1" overwrites the
                    // stored value, and upData then sends the full object.
                    result.setTyreTpms(tpmsNo);
                    upData(result);
                } else {
                    mView.dismissLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // If the fetch fails, upData is never called, so only this handler deals with the
                // loading and the message.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }

        };

        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().getTyreInfoDetail(tyreNo, vtisPlatClientCode),
                observer);
        API.build().asynRequest();
    }

    /**
     * 以原数据为基础将 传感器号替换 修改传感器号
     *
     * @param tyreInfoResult
     */
    public void upData(VtisTyreInfoResult tyreInfoResult) {
        // This onSubscribe shows no loading. When reached through upTyreInfo, onNext dismisses the
        // loading shown there. When called directly, no loading appears, though
        // dismissLoadingDialog is still called.
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<Object> commResponse) {
                mView.dismissLoadingDialog();
                // Both outcomes show a toast. Only success also tells the view through
                // upTyreInfoSuccess.
                if (commResponse.isSuccess()) {
                    mView.upTyreInfoSuccess();
                    ToastUtils.showLong("修改传感器成功");
                } else {
                    ToastUtils.showLong("修改传感器失败");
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
        Gson gson = new Gson();
        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().modifyTyre(
                RequestBody.create(MediaType.parse("application/json"), gson.toJson(tyreInfoResult))), observer);
        API.build().asynRequest();

    }

    public void asyncPutImage(String fileName, String uploadFilePath) {
        // Loading is shown at once on the calling thread, since no Observer takes part in this
        // upload.
        mView.showLoadingToast();
        String file = fileName;
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("demo-bucket", file, uploadFilePath);
        // With CRC64 on, the OSS SDK checks the uploaded data against a CRC64 checksum, and a
        // mismatch reports through onFailure.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        OssManager ossManager = new OssManager();
        ossManager.getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The public URL is the fixed bucket prefix plus the object key, not a value taken
                // from the result. For example, key "tyre/a.jpg" is simply added to that prefix.
                String accessUrl = "https://demo-bucket.oss.example/" + file;
                // The SDK callback may run off the main thread, so view work is posted to the UI
                // thread. There the loading is hidden, the view gets the URL, and then the
                // optional listener gets it.
                mView.getRxAppCompatActivity().runOnUiThread(() -> {
                    mView.dismissLoadingDialog();
                    mView.getPicuterSuccess(accessUrl);
                    if (callBackYouWant != null) {
                        callBackYouWant.setUrl(accessUrl);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                String info = "";
                // If both exceptions are present, the service exception's text wins because it is
                // assigned last. If neither is present, the toast text is empty.
                if (clientException != null) {
                    // 本地异常，例如网络异常等。
                    info = clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常。
                    info = serviceException.toString();
                }
                // The lambda below can capture only an effectively final local, so info is copied
                // here.
                String finalInfo = info;
                // Hiding the loading and the toast are posted to the UI thread so the view is not
                // touched from the SDK callback thread.
                mView.getRxAppCompatActivity().runOnUiThread(() -> {
                    mView.dismissLoadingDialog();
                    mView.showErrorToast(finalInfo);
                });
            }
        });
    }

    /**
     * Unlike TyreInfoPresenter.checkTyreNo, this passes the data on when isSuccess() is true, even
     * if the data is null.
     */
    public void checkTyreNo(String tyreNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("tyreNo", tyreNo);
        Observer<CommPojo<VtisTyreInfoResult>> observer = new Observer<CommPojo<VtisTyreInfoResult>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<VtisTyreInfoResult> commResponse) {
                mView.dismissLoadingDialog();
                if (commResponse.isSuccess()) {
                    mView.checkTyreNoSuccess(commResponse.getData());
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

        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().checkTyreNo(map), observer);
        API.build().asynRequest();
    }
}
