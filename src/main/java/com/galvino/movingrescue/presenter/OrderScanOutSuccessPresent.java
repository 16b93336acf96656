/*
 * Confirms a scan-out by sending a store user id, an order number and the stored header token to
 * the scan-out confirm API, then maps the raw HTTP response onto the view's success or failure
 * callbacks. Response handling matches OrderScanOutPresent: a status from 200 to 300 plus a data
 * field equal to success means success, and anything else from the server is reported with code
 * -1. Stream errors differ, going to ResponBodyUtil.handleError instead of a fixed -2 failure.
 */
package com.galvino.movingrescue.presenter;

import android.util.Log;

import com.galvino.movingrescue.api.OrderScanOutConfirmApi;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.OrderScanOutView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.common.PhoneConfiguration;
import gov.lanrario.lunzi.util.LogUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class OrderScanOutSuccessPresent extends IBasePresenter<OrderScanOutView> {

    public OrderScanOutSuccessPresent(OrderScanOutView mView) {
        super(mView);
    }

    /**
     * Despite the method's name, this calls the confirm API, and storeId is sent under the key
     * storeUserId.
     */
    public void requestScanOutCode(String storeId,String orderSn) {
        Observer observer = new Observer<Response<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogUtils.e("onSubscribe");
            }

            @Override
            public void onNext(@NonNull Response<String> result) {
                LogUtils.e("onNext");
                String msgShow=null;
                if (result.code() >= 200 && result.code() <= 300) {
                    msgShow = result.body();
                    // A body that fails to parse leaves msgShow as the raw text, so a plain-text
                    // reply of OK becomes onScanOutFail(-1, "OK").
                    try {
                        JSONObject jsonObject = new JSONObject(msgShow);
                        msgShow = jsonObject.getString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (msgShow!=null && msgShow.equals("success")){
                        mView.onScanOutSuccess(msgShow);
                    }else {
                        mView.onScanOutFail(-1,msgShow);
                    }
                } else {
                    // This fixed message stays when there is no error body. Otherwise it is
                    // replaced by the message field of the JSON error body, or by the body's raw
                    // text if that is not JSON.
                    msgShow="操作失败";
                    if (result.errorBody()!=null){
                        try {
                            // Reading the error body consumes it, so the text is stored before it
                            // is parsed.
                            msgShow=result.errorBody().string();
                            Log.i("errorResult",msgShow);
                            JSONObject obj=new JSONObject(msgShow);
                            msgShow=obj.getString("message");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mView.onScanOutFail(-1,msgShow);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.e("onError");
                // Here errors are passed to the shared handler, not reported through onScanOutFail
                // by this class.
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("storeUserId", storeId);
        params.put("orderSn", orderSn);
        params.put("token", PhoneConfiguration.getInstance().headerToken);
        OrderScanOutConfirmApi orderScanOutCheckApi = new OrderScanOutConfirmApi(this, params, observer);
        orderScanOutCheckApi.build().asynRequest();
    }
}
