/*
 * Loads the activity list and passes it to the view, showing a loading dialog for the duration of
 * the request. The dialog is dismissed after either success or error because doAfterTerminate runs
 * on both. No parameters are sent, so every call fetches the same list.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.ActivityList;
import com.qs.moduleshop.model.contract.LYBContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

public class LYBPresenter extends BasePresenter<LYBContract.View> {
    private Context mContext;

    public LYBPresenter(Context context) {
        mContext = context;
    }

    public void loadData() {
        showLoading(mContext);
        addSubscribe(mApi.activityList()
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<ActivityList>(mView) {
                    @Override
                    public void onNext(ActivityList activityList) {
                        mView.loadDataSuccess(activityList);
                    }
                }));

    }

}
