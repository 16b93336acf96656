/*
 * Loads a product's reviews page by page and sends them to the view. loadData always requests page
 * 1 for a fresh list and loadMoreData requests the caller's page for appending. Neither call shows
 * a loading dialog.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.EvaluationlistData;
import com.qs.moduleshop.model.contract.EvaluationContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

public class EvaluationPresenter extends BasePresenter<EvaluationContract.View> {
    private Context mContext;

    public EvaluationPresenter(Context context) {
        mContext = context;
    }

    public void loadData(Long id) {
        addSubscribe(mApi.getProductReviews(id, 1L)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EvaluationlistData>(mView) {
                    @Override
                    public void onNext(EvaluationlistData evaluationlistData) {
                        mView.loadDataSuccess(evaluationlistData);
                    }
                }));
    }

    /**
     * The caller tracks the page number; e.g. after loadData has shown page 1 the next call passes
     * 2, and its result goes to loadMoreDataSuccess rather than loadDataSuccess.
     */
    public void loadMoreData(Long id, int page) {
        addSubscribe(mApi.getProductReviews(id, page)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EvaluationlistData>(mView) {
                    @Override
                    public void onNext(EvaluationlistData evaluationlistData) {
                        mView.loadMoreDataSuccess(evaluationlistData);
                    }
                }));
    }


}
