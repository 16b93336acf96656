/*
 * Backs the detail screen of a waiting order. One request reloads the order's details using the
 * device location, and the other accepts the order through ScrambleOrderApi. Both build an RxJava
 * Observer that shows a loading toast on subscribe, dismisses it on response and reports to the
 * view held by the base presenter, then start an API object with asynRequest. The detail request
 * reads position and district from LocationManager, so a location must already be available when
 * it is called.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.ScrambleOrderApi;
import com.galvino.movingrescue.api.WaitingOrderDetailApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.HomeOrderData;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IScrambleOrderDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class ScrambleOrderDetailPresenter extends IBasePresenter<IScrambleOrderDetailView> {

    public ScrambleOrderDetailPresenter(IScrambleOrderDetailView view) {
        super(view);
    }

    public void sendWaitingOrderByIdAPi(HomeOrderData data) {
        Map<String, Object> params = new HashMap<>();
        // getAMapLocation is read three times and must be non-null. cityId comes from the static
        // LocationManager.cityAdCode, while districtId uses the ad code of the current location.
        params.put("receiveLat", LocationManager.getInstance().getAMapLocation().getLatitude());
        params.put("receiveLng", LocationManager.getInstance().getAMapLocation().getLongitude());
        params.put("cityId", LocationManager.cityAdCode);
        params.put("districtId", LocationManager.getInstance().getAMapLocation().getAdCode());
        params.put("orderId", data.getOrderId());
        // A carId of 0 counts as none and is left out of the request.
        if (data.getCarId()!= 0) {
            params.put("carId",data.getCarId());
        }

        Observer<CommPojo<HomeOrderData>> observer = new Observer<CommPojo<HomeOrderData>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();

            }

            @Override
            public void onNext(@NonNull CommPojo< HomeOrderData > commPojo) {
                mView.dismissLoadingDialog();
                mView.onWaitingByIdSuccess(commPojo.getData());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };
        new WaitingOrderDetailApi(this,params ,observer).build().asynRequest();
    }

    public void sendOrderReceiveAPi(HomeOrderData data) {
        // Observes the raw Retrofit Response rather than a CommPojo. With Retrofit's RxJava
        // adapter, a non-2xx status then arrives in onNext, so the status is checked there.
        Observer<Response<String>> observer = new Observer<Response<String>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull Response<String> response) {
                mView.dismissLoadingDialog();               // code 200-300 请求成功
                // The range is inclusive at both ends: 204 and 300 count as success, while 301 or
                // 400 send the whole response to handleErrorMessage.
                if (response.code() >= 200 && response.code() <= 300) {
                    mView.onOrderReceiveSuccess();
                } else {
                    ResponBodyUtil.handleErrorMessage(mView, response); // 处理错误信息返回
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
        Map<String, Object> params = new HashMap<>();
        // The order-id key is read from a string resource through the application instance rather
        // than written inline.
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_order_id), data.getOrderId());
        params.put("awayFrom",data.getAwayFrom());
        // The fee is sent in yuan via getYuan only when an amount object exists. Otherwise the key
        // is left out.
        if(data.getOutCarFeeAmount()!= null)
            params.put("outCarFeeAmount",data.getOutCarFeeAmount().getYuan());
        new ScrambleOrderApi(this, observer,params).build().asynRequest();
    }
}
