/*
 * Fetches the order status numbers in one parameterless request and passes the parsed
 * OrderDataBean to the view. No loading dialog is shown, and repeated calls simply issue repeated
 * requests.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.OrderDataBean;
import com.qs.moduleshop.model.contract.OrderContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

public class MineOrderPresenter extends BasePresenter<OrderContract.MineOrderView> {
    private Context mContext;

    public MineOrderPresenter(Context context) {
        mContext = context;
    }

    public void loadData() {
        addSubscribe(mApi.getOrderStatusNumber()
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderDataBean>(mView) {
                    @Override
                    public void onNext(OrderDataBean data) {
                        mView.loadDataSuccess(data);
                    }
                }));
    }
}
