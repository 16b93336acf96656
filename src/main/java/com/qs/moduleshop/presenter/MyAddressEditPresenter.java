/*
 * Saves address edits and new addresses from request bodies built by the caller, and requests the
 * address data JSON. Each call shows a loading dialog that is dismissed when the request ends in
 * success or error. Because callers build the RequestBody, field names and encoding are decided
 * outside this class.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.contract.MyAddressEditContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import okhttp3.RequestBody;

public class MyAddressEditPresenter extends BasePresenter<MyAddressEditContract.View> {
    private Context mContext;

    public MyAddressEditPresenter(Context context) {
        mContext = context;
    }

    /**
     * Success carries no data to the view; the response body is not inspected.
     */
    public void updateAddress(RequestBody requestBody) {
        showLoading(mContext);
        addSubscribe(mApi.updateAddress(requestBody)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.updateSuccess();
                    }
                }));
    }

    public void getAddressJson() {
        showLoading(mContext);
        addSubscribe(mApi.getAddressJson()
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {

                    }
                }));
    }

    /**
     * Same flow as updateAddress against the add endpoint, ending in addSuccess.
     */
    public void addAddress(RequestBody requestBody) {
        showLoading(mContext);
        addSubscribe(mApi.addAddress(requestBody)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.addSuccess();
                    }
                }));
    }
}
