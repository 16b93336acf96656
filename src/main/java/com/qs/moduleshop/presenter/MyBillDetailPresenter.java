/*
 * Loads one order invoice by id and fetches an IMAccount by id. Each is a single request with a
 * loading indicator that doAfterTerminate hides after success or error. Results go straight to the
 * view through loadDataSuccess and getAccountSuccess, and errors are left to CommonSubscriber.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.bean.InvoiceDetail;
import com.qs.moduleshop.model.contract.MyBillDetailContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

public class MyBillDetailPresenter extends BasePresenter<MyBillDetailContract.View> {
    private Context mContext;

    public MyBillDetailPresenter(Context context) {
        mContext = context;
    }

    public void loadData(long id) {
        showLoading(mContext);
        addSubscribe(mApi.orderInvoiceDetail(id)
                .compose(RxUtil.<InvoiceDetail>transformScheduler())
                .compose(RxUtil.<InvoiceDetail>handleResult())
                .doAfterTerminate(() -> MyBillDetailPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<InvoiceDetail>(mView) {
                    @Override
                    public void onNext(InvoiceDetail data) {
                        mView.loadDataSuccess(data);
                    }
                }));
    }

    /**
     * The id is passed through as given, and the returned account reaches the view unchanged.
     * Several calls can be in flight at once, because each adds its own subscription.
     */
    public void serviceStaffAccid(long id) {
        showLoading(mContext);
        addSubscribe(mApi.serviceStaffAccid(id)
                .compose(RxUtil.<IMAccount>transformScheduler())
                .compose(RxUtil.<IMAccount>handleResult())
                .doAfterTerminate(() -> MyBillDetailPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<IMAccount>(mView) {
                    @Override
                    public void onNext(IMAccount data) {
                        mView.getAccountSuccess(data);
                    }
                }));
    }
}
