/*
 * Adds, updates or loads one invoice. Each public method shows a loading indicator, sends one
 * request through the inherited mApi, and on success calls the matching view method. All three
 * chains pass through the same two RxUtil transformers, hide the indicator in doAfterTerminate so
 * it is cleared after both success and error, and hand the subscription to addSubscribe. The
 * stored Context is used only to show the indicator.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.MyBillDetail;
import com.qs.moduleshop.model.contract.MyBillAddContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import okhttp3.RequestBody;

public class MyBillAddPresenter extends BasePresenter<MyBillAddContract.View> {
    private Context mContext;

    public MyBillAddPresenter(Context context) {
        mContext = context;
    }

    /**
     * The caller builds the request body and it is sent as given. The response value is ignored;
     * only its arrival triggers addSuccess.
     */
    public void addBill(RequestBody body) {
        showLoading(mContext);
        addSubscribe(mApi.addInvoices(body)
                .compose(RxUtil.<Object>transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .doAfterTerminate(() -> MyBillAddPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.addSuccess();
                    }
                }));
    }

    /**
     * Works like addBill against the update endpoint. On success it calls updateInvoicesSuccess
     * instead of addSuccess.
     */
    public void updateInvoices(RequestBody body) {
        showLoading(mContext);
        addSubscribe(mApi.updateInvoices(body)
                .compose(RxUtil.<Object>transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .doAfterTerminate(() -> MyBillAddPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.updateInvoicesSuccess();
                    }
                }));
    }

    /**
     * Loads one invoice by id and passes the detail object unchanged to the view. Error handling
     * is left to CommonSubscriber, so loadDataSuccess is called only when a value arrives.
     */
    public void loadData(long id) {
        showLoading(mContext);
        addSubscribe(mApi.invoiceDetail(id)
                .compose(RxUtil.<MyBillDetail>transformScheduler())
                .compose(RxUtil.<MyBillDetail>handleResult())
                .doAfterTerminate(() -> MyBillAddPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<MyBillDetail>(mView) {
                    @Override
                    public void onNext(MyBillDetail data) {
                        mView.loadDataSuccess(data);
                    }
                }));
    }
}
