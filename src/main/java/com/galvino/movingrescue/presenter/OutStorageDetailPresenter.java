/*
 * Drives an out-of-storage detail screen. It fetches the detail record once or on a 10-second
 * timer, polls driver info every 5 seconds until a response sets the disabled-polling flag, and
 * sends collection, fee update and code refresh requests. The timers are RxJava interval streams
 * observed on the main thread, and each tick issues a fresh request. The two timer observers and a
 * CompositeDisposable of in-flight driver-info calls are the state that onDestroy disposes; the
 * timers keep firing until they are disposed.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.MotorcadeCollectionAddApi;
import com.galvino.movingrescue.api.StockOutDetailApi;
import com.galvino.movingrescue.api.UpdateMotorcadeStoreOrderMoneyApi;
import com.galvino.movingrescue.api.UpdateMotorcadeStoreOrderMoneyApi2;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.DriverInfoData;
import com.galvino.movingrescue.bean.EnterAndOutStorageRecordData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IOutStorageDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OutStorageDetailPresenter extends IBasePresenter<IOutStorageDetailView> {

    /**
     * Kept in fields so the driver-info timer can be stopped from a response and both timers from
     * onDestroy; each start call replaces its field.
     */
    private ResourceObserver<Long> getLocationObserver;
    private ResourceObserver<Long> getDetailObserver;
    /**
     * Holds in-flight driver-info calls; each is removed when it errors or completes, and any left
     * are cancelled in onDestroy.
     */
    private final CompositeDisposable driverInfoDisposables = new CompositeDisposable();
    /**
     * Last value of the server's disabled-polling flag; true stops the driver-info timer.
     */
    private boolean polling;

    public OutStorageDetailPresenter(IOutStorageDetailView mView) {
        super(mView);
    }

    public void sendOutStorageDetailRequest(String orderSN) {

        Observer<CommPojo<EnterAndOutStorageRecordData>> o1 = new Observer<CommPojo<EnterAndOutStorageRecordData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<EnterAndOutStorageRecordData> respon) {

                // No loading indicator is shown, which keeps each 10-second refresh quiet.
                mView.onOutStorageDetailSuccess(respon.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        new StockOutDetailApi(OutStorageDetailPresenter.this, orderSN, o1).build().asynRequest();
    }

    public void sendMoreOutStorageDetailRequest(String orderSN) {
        // Ticks begin at once because the initial delay is 0, then repeat every 10 seconds (0, 10,
        // 20 s...), and each tick sends a new detail request.
        getDetailObserver = new ResourceObserver<Long>() {
            @Override
            public void onNext(@NonNull Long aLong) {
                sendOutStorageDetailRequest(orderSN);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // Ticks are observed on the main thread, so the request starts from there and the view is
        // updated from its callbacks.
        Observable.interval(0, 10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getDetailObserver);
    }

    public void sendQueryDriverInfoRequest(String orderSN) {
        // Same pattern as the detail timer, but every 5 seconds and calling sendApi, until the
        // response flag or onDestroy disposes it.
        getLocationObserver = new ResourceObserver<Long>() {
            @Override
            public void onNext(@NonNull Long aLong) {
                sendApi(orderSN);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        Observable.interval(0, 5, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getLocationObserver);
    }

    private void sendApi(String orderSN) {

        Observer<CommPojo<DriverInfoData>> o1 = new Observer<CommPojo<DriverInfoData>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                // Kept so this exact handle can be removed from the composite when the request
                // ends.
                disposable = d;
                driverInfoDisposables.add(d);
            }

            @Override
            public void onNext(CommPojo<DriverInfoData> respon) {
                mView.onQueryDriverInfoSuccess(respon.getData());
                // Each response overwrites the flag; the timer is disposed only when the flag is
                // true, and a later false value does not restart it.
                polling = respon.getData().isDisabledPolling();
                // Stop polling the driver info once the server disables it
                if(polling) {
                    if (getLocationObserver != null && !getLocationObserver.isDisposed()) {
                        getLocationObserver.dispose();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // delete removes the handle without disposing it, since the stream has already
                // ended.
                driverInfoDisposables.delete(disposable);
            }

            @Override
            public void onComplete() {
                driverInfoDisposables.delete(disposable);
            }
        };

        SingleManager.getApiServiceInstance().queryDriverInfo(orderSN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o1);


    }

    /**
     * Posts the caller-built map unchanged; the view is told only on success.
     */
    public void sendAdd(Map<String, Object> map) {

        Observer<CommPojo<String>> o1 = new Observer<CommPojo<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> respon) {
                mView.dismissLoadingDialog();
                mView.onAddSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        new MotorcadeCollectionAddApi(this, map, o1).build().asynRequest();
    }

    /**
     * Sends the fee as a string under moneyStr, tied to the order by its id.
     */
    public void sendupdateMotorcadeStoreOrderMoney(int orderId, String storeFee){
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("moneyStr", storeFee);

        Observer<CommPojo<String>> o2 = new Observer<CommPojo<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> respon) {
                mView.dismissLoadingDialog();
                mView.onUpdateMoneySuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        new UpdateMotorcadeStoreOrderMoneyApi(this, map, o2).build().asynRequest();
    }

    @Override
    public void onDestroy() {
        // Both timers are stopped before the base teardown; the null checks cover a screen that
        // never started a timer.
        if (getLocationObserver != null && !getLocationObserver.isDisposed()) {
            getLocationObserver.dispose();
        }
        if (getDetailObserver != null && !getDetailObserver.isDisposed()) {
            getDetailObserver.dispose();
        }
        // Disposing the composite cancels any driver-info call still running, and in RxJava any
        // handle added to it afterwards is disposed at once.
        driverInfoDisposables.dispose();
        super.onDestroy();
    }

    /**
     * Requests a refreshed code for the serial number; on failure the view gets both the shared
     * error handling and refreshCodeFaile.
     */
    public void refreshCodeFunction(String sn) {

        Map<String, Object> map = new HashMap<>();
        map.put("sn", sn);
        Observer<CommPojo<String>> o1 = new Observer<CommPojo<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> respon) {
                mView.dismissLoadingDialog();
                mView.refreshCodeSuccess(respon.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                mView.refreshCodeFaile();
            }

            @Override
            public void onComplete() {
            }
        };
        new UpdateMotorcadeStoreOrderMoneyApi2(this, sn, o1).build().asynRequest();
    }
}
