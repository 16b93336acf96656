/*
 * Loads the list of favorite products and deletes records from it, reporting each outcome to the
 * view; only the delete shows a loading dialog.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.CommodityBean;
import com.qs.moduleshop.model.contract.CollectThingContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import java.util.List;

import okhttp3.RequestBody;

public class CollectThingPresenter extends BasePresenter<CollectThingContract.View> {

    private Context mContext;

    public CollectThingPresenter(Context context) {
        mContext = context;
    }

    public void loadData() {
        addSubscribe(mApi.getProFavoriteList()
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<CommodityBean>>(mView) {
                    @Override
                    public void onNext(List<CommodityBean> data) {
                        mView.loadDataSuccess(data);
                    }
                }));
    }

    /**
     * deleteSuccess carries no data, so refreshing the list is left to the view.
     */
    public void deleteRecord(RequestBody body) {
        showLoading(mContext);
        // doAfterTerminate closes the dialog opened above after either success or error.
        addSubscribe(mApi.deleteRecord(body)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.deleteSuccess();
                    }
                }));
    }
}
