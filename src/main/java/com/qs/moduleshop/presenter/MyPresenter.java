/*
 * Loads one MyDataBean through a second server API that is built once in the constructor, and
 * passes it unchanged to the view without a loading indicator.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.bean.MyDataBean;
import com.qs.moduleshop.model.contract.MyContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.RxUtil;

public class MyPresenter extends BasePresenter<MyContract.View> {
    private Context mContext;
    private Api mApi1;

    public MyPresenter(Context context) {
        mContext = context;
        // Built from the given Context at construction, so loadData always uses this instance and
        // not the inherited mApi.
        mApi1=HttpModule.getInstance(mContext,true).getServer1();

    }

    public void loadData() {
        addSubscribe(mApi1.getMyData()
                .compose(RxUtil.<MyDataBean>transformScheduler())
                .compose(RxUtil.<MyDataBean>handleResult())
                .subscribeWith(new CommonSubscriber<MyDataBean>(mView) {
                    @Override
                    public void onNext(MyDataBean bean) {
                        mView.loadDataSuccess(bean);
                    }
                }));
    }
}
