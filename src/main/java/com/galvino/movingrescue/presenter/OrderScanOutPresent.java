/*
 * Sends a scanned QR code, an order number and the stored header token to the scan-out check API,
 * then turns the raw HTTP response into a success or failure call on the view. Success needs a
 * status from 200 to 300 inclusive and a body whose data field is exactly success. Failures
 * reported by the server carry code -1 and a message. An error raised by the request stream
 * carries -2 and a fixed message.
 */
package com.galvino.movingrescue.presenter;

import android.util.Log;

import com.galvino.movingrescue.api.OrderScanOutCheckApi;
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

public class OrderScanOutPresent extends IBasePresenter<OrderScanOutView> {


    public OrderScanOutPresent(OrderScanOutView mView) {
        super(mView);
    }


    public void requestScanOutCode(String qrCodeMessage,String orderSn) {
        Observer observer = new Observer<Response<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogUtils.e("onSubscribe");
            }

            @Override
            public void onNext(@NonNull Response<String> result) {
                LogUtils.e("onNext");
                String msgShow=null;
                // For example, status 200 with body {"data":"success"} calls
                // onScanOutSuccess("success"), while status 200 with {"data":"expired"} calls
                // onScanOutFail(-1, "expired").
                if (result.code() >= 200 && result.code() <= 300) {
                    msgShow = result.body();
                    // If the body is not JSON or has no data field, the exception is swallowed and
                    // msgShow keeps the raw body, which is then reported as the failure text.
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
                    // This fixed message is kept when there is no error body. If the error body is
                    // read but is not JSON with a message field, its raw text is shown instead.
                    msgShow="操作失败";
                    if (result.errorBody()!=null){
                        try {
                            // An HTTP error body can be read only once, so its text is stored in
                            // msgShow before parsing.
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
                // The -2 code marks errors from the request stream itself, apart from the -1 used
                // when the server answered.
                mView.onScanOutFail(-2,"系统异常");
            }

            @Override
            public void onComplete() {

            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("qrCodeMessage",qrCodeMessage);
        params.put("orderSn", orderSn);
        // The token is sent among the parameters and is read from the shared phone configuration
        // at call time.
        params.put("token", PhoneConfiguration.getInstance().headerToken);
        OrderScanOutCheckApi orderScanOutCheckApi = new OrderScanOutCheckApi(this, params, observer);
        orderScanOutCheckApi.build().asynRequest();
    }
}
