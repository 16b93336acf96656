/*
 * Loads the invoice list and deletes an entry, replies one to an order, or marks one as default.
 * Each change request takes the list position it was started for and hands that same position back
 * to the view on success, so the view can update that row without reloading. Change requests show
 * a loading indicator that doAfterTerminate hides after success or error, while the list load
 * shows none.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.MyBillBean;
import com.qs.moduleshop.model.contract.MyBillContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyBillPresenter extends BasePresenter<MyBillContract.View> {
    private Context mContext;

    public MyBillPresenter(Context context) {
        mContext = context;
    }

    /**
     * No loading indicator is shown here. The whole MyBillBean is passed to the view without
     * changes.
     */
    public void loadData() {
        addSubscribe(mApi.getInvoiceslist()
                .compose(RxUtil.<MyBillBean>transformScheduler())
                .compose(RxUtil.<MyBillBean>handleResult())
                .subscribeWith(new CommonSubscriber<MyBillBean>(mView) {
                    @Override
                    public void onNext(MyBillBean data) {
                        mView.loadDataSuccess(data);
                    }
                }));
    }

    /**
     * position is never sent to the server. The callback captures it and returns it as is, so it
     * must still point at the same row when the reply arrives.
     */
    public void deleteInvoices(long invoicesId,int position) {
        showLoading(mContext);
        addSubscribe(mApi.deleteInvoices(invoicesId)
                .compose(RxUtil.<Object>transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .doAfterTerminate(() -> MyBillPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.deleteInvoicesSuccess(position);
                    }
                }));
    }

    /**
     * Both ids go to orderInvoiceReply, and success is reported with the captured position.
     */
    public void orderInvoiceReply(long orderId,long invoicesId,int position) {
        showLoading(mContext);
        addSubscribe(mApi.orderInvoiceReply(orderId,invoicesId)
                .compose(RxUtil.<Object>transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .doAfterTerminate(() -> MyBillPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.orderInvoiceReplySuccess(position);
                    }
                }));
    }

    public void updateDefault(long invoicesId,int position) {
        //设置为默认
        Map<String,Object> map=new HashMap<>();
        // Gson writes the long as a JSON number, so invoicesId 42 gives the body
        // {"invoicesId":42}.
        map.put("invoicesId",invoicesId);
        String json = new Gson().toJson(map);
        // The body is declared as UTF-8 JSON to match the Gson output built just above.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        showLoading(mContext);
        addSubscribe(mApi.updateDefault(body)
                .compose(RxUtil.<Object>transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .doAfterTerminate(() -> MyBillPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.updateSuccess(position);
                    }
                }));
    }
}
