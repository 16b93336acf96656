/*
 * Drives a customer detail screen. It loads a store customer's order details, loads tire serial
 * data for one order item, and opens the dialer with a virtual number issued by the server. Each
 * request shows a loading toast on subscribe and dismisses it when a reply arrives. Refresh events
 * handled by the base presenter are also forwarded to the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.api.CreateVirtualTelphoneApi;
import com.galvino.movingrescue.api.DetailSerialApi;
import com.galvino.movingrescue.api.StoreCustomerDetailApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StoreCustomerOrderDetailVO;
import com.galvino.movingrescue.bean.TireInfoVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.ICustomerDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CustomerDetailPresenter extends IBasePresenter<ICustomerDetailView> {


    public CustomerDetailPresenter(ICustomerDetailView view) {
        super(view);
    }

    /**
     * Runs the base refresh handling first, then lets the view reload its own data.
     */
    @Override
    public void onRefreshListener() {
        super.onRefreshListener();
        mView.onRefreshListener();
    }

    /**
     * The orderId argument is sent under the key userId. storeId is added only when the
     * application's moon index data exists, so without that data the request is sent with no
     * store.
     */
    public void sendStoreCustomerDetailApi(int orderId) {
        Map<String, Object> params = new HashMap<>();
        if (MyApplication.myApplication.getMoonIndexData() != null) {
            params.put("storeId", MyApplication.myApplication.getMoonIndexData().getId());
        }
        params.put("userId", orderId);
        Observer mObserver = new Observer<CommListPojo<StoreCustomerOrderDetailVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<StoreCustomerOrderDetailVO> bean) {
                mView.dismissLoadingDialog();
                // Null data dismisses the loading indicator and leaves the view unchanged.
                if (bean.getData() != null) {
                    mView.onStoreCustomerDetai(bean.getData());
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

        new StoreCustomerDetailApi(this, params, mObserver).build().asynRequest();

    }


    public void sendDetailSerialApi(int orderItemId) {
        Observer mObserver = new Observer<CommListPojo<TireInfoVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<TireInfoVO> bean) {
                mView.dismissLoadingDialog();
                // Null or empty lists are dropped, so onDetailSerial only ever gets at least one
                // tire entry.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    mView.onDetailSerial(bean.getData());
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

        new DetailSerialApi(this, orderItemId, mObserver).build().asynRequest();

    }

    /**
     * Asks the server for a virtual number to reach phoneTo, then opens a tel: URI. Every reply or
     * error ends with the dialer opening.
     */
    public void sendCreateVirtualTelphone(String phoneTo) {
        Map<String, Object> params = new HashMap<>();
        Observer mObserver = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> bean) {
                mView.dismissLoadingDialog();
                // Dials the number the server returned; a failed reply without one dials phoneTo.
                Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + (bean.isSuccess() && bean.getData() != null ? bean.getData() : phoneTo));
            }

            @Override
            public void onError(Throwable e) {
                // On a network error the dialer still opens, using phoneTo directly, after the
                // loading dialog is dismissed.
                mView.dismissLoadingDialog();
                Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + phoneTo);
            }

            @Override
            public void onComplete() {

            }
        };
        // phoneTo is put into the map before the request starts, so it is sent even though it is
        // added after the observer is built.
        params.put("phoneTo", phoneTo);

        new CreateVirtualTelphoneApi(this, params, mObserver).build().asynRequest();
    }
}
