/*
 * Fetches a service list for an id card number from the server returned by
 * HttpModule.getServer1(). It sends the header value from SPUtils with the request and passes the
 * resulting list to the view. After a successful delivery it calls delete1 on the same HttpModule
 * instance.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.bean.ServiceListBean;
import com.qs.moduleshop.model.contract.YUNXINContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.SPUtils;

import java.util.List;

public class YUNXINPresenter extends BasePresenter<YUNXINContract.View> {
    private Context mContext;
    private Api mApi1;

    public YUNXINPresenter(Context context) {
        this.mContext = context;
        mApi1 = HttpModule.getInstance(mContext, true).getServer1();
    }

    /**
     * The first argument comes from SPUtils.getInstance().getKeyHead() each time the method runs,
     * so it reflects whatever value is stored at that moment.
     */
    public void loadData(String idcard) {
        addSubscribe(mApi1.getServiceList(SPUtils.getInstance().getKeyHead(), idcard)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<ServiceListBean>>(mView) {
                    @Override
                    public void onNext(List<ServiceListBean> list) {
                        mView.loadDataSuccess(list);
                        // delete1 runs only after loadDataSuccess returns. If the request fails,
                        // it is never called.
                        HttpModule.getInstance(mContext, true).delete1();
                    }
                }));
    }
}
