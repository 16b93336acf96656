/*
 * Drives a paged customer list. The adapter calls the listener from getAutoLoadListener with a
 * page number and a parameter map. loadData stamps that map with pageNum, sends
 * StoreCustomerListApi, and pushes each response into the adapter with addData. It then tells the
 * view to update its footer or stop the swipe refresh. A pull-to-refresh runs the base class
 * handler first and then asks the view to refresh.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.StoreCustomerListApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StoreCustomerOrderVOList;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IMyCustomerView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class MyCustomerPresenter extends IBasePresenter<IMyCustomerView> {

    public MyCustomerPresenter(IMyCustomerView view) {
        super(view);
    }

    @Override
    public void onRefreshListener() {
        super.onRefreshListener();
        mView.onRefreshListener();
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(int page, Map<String, Object> params, AutoLoadNextPageBasicAdapter statusAwareAdapter) {
                loadData(page, params, statusAwareAdapter);
            }
        };
    }

    /**
     * params is written in place, so the caller's map keeps the last pageNum after the call.
     */
    public void loadData(int page, Map<String, Object> params, AutoLoadNextPageBasicAdapter mAdapter) {

        params.put("pageNum", page);

        Observer observer = new Observer<CommPojo<StoreCustomerOrderVOList>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<StoreCustomerOrderVOList> commPojo) {

                // A missing data object or list reaches the adapter as a null page with true in
                // both flag positions.
                if (commPojo.getData() == null || commPojo.getData().getList() == null) {

                    mAdapter.addData(true, null, page, true);
                    mView.onFooterNum();

                } else {

                    if (commPojo.getData().getList() == null || commPojo.getData().getList().size() <= 0) {

                        mAdapter.addData(true, commPojo.getData().getList(), page, true);

                        mView.onSwipeRefreshStop();

                    } else {

                        // The last argument is true when fewer than 10 rows came back: 7 rows
                        // gives true, 10 rows gives false.
                        mAdapter.addData(true, commPojo.getData().getList(), page, commPojo.getData().getList().size() < 10);

                        mView.onFooterNum();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

                ResponBodyUtil.handleError(mView, e);

                mView.onSwipeRefreshStop();

                // is404(e) fills both flag positions, so a 404 produces the same addData call as
                // the missing-data branch, while any other error passes false for both.
                mAdapter.addData(ResponBodyUtil.is404(e), null, page, ResponBodyUtil.is404(e));
            }

            @Override
            public void onComplete() {

                // Stopping the refresh here also covers the success branches that only update the
                // footer, once the stream completes.
                mView.onSwipeRefreshStop();
            }
        };

        new StoreCustomerListApi(this, params, observer).build().asynRequest();
    }
}
