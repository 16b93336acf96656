/*
 * Requests the favorite list of shops as business records and hands it unchanged to the view.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.BusinessRecordBean;
import com.qs.moduleshop.model.contract.CollectShopContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import java.util.List;

public class CollectShopPresenter extends BasePresenter<CollectShopContract.View> {

    private Context mContext;

    public CollectShopPresenter(Context context) {
        mContext = context;
    }

    /**
     * No loading dialog is shown; the RxUtil transformers set scheduling and result handling, and
     * the subscription is kept through addSubscribe.
     */
    public void loadData() {
        addSubscribe(mApi.getFavoriteList()
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<BusinessRecordBean>>(mView) {
                    @Override
                    public void onNext(List<BusinessRecordBean> data) {
                        mView.loadDataSuccess(data);
                    }
                }));
    }

}
