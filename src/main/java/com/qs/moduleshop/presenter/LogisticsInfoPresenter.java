/*
 * Fetches logistics tracking for one id and hands the parsed Logistics object to the view. No
 * loading dialog is shown, and a failed request goes to the CommonSubscriber built with the view.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.Logistics;
import com.qs.moduleshop.model.contract.LogisticsInfoContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

public class LogisticsInfoPresenter extends BasePresenter<LogisticsInfoContract.View> {
    private Context mContext;

    public LogisticsInfoPresenter(Context context) {
        mContext = context;
    }

    public void loadData(long id) {
        addSubscribe(mApi.logisticsInfo(id)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Logistics>(mView) {
                    @Override
                    public void onNext(Logistics logistics) {
                        mView.loadDataSuccess(logistics);
                    }
                }));
    }
}
