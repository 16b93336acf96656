/*
 * Drives a paged list of stock-out records, optionally filtered by one order number. The adapter
 * requests each page through the listener from getAutoLoadListener. That listener puts the page
 * number and filter into the adapter's parameter map and calls StockOutApi. The response is passed
 * back to the adapter together with whether more pages remain. A swipe refresh hands control to
 * the view so it can restart loading.
 */
package com.galvino.movingrescue.presenter;

import android.text.TextUtils;

import com.galvino.movingrescue.api.StockOutApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StockInListPage;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IOutStorageRecordFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class OutStorageRecordFragmentPresenter extends IBaseFragmentPresenter<IOutStorageRecordFragmentView> {

    /**
     * Order-number filter fixed at construction; when null or empty, orderSn is left out of every
     * page request.
     */
    private String mOrderSn;

    @Override
    public void onSwipeRefresh() {
        super.onSwipeRefresh();
        // Runs after the base refresh handling, letting the view reload the list from its first
        // page.
        mView.onRefresh();
    }

    public OutStorageRecordFragmentPresenter(IOutStorageRecordFragmentView view, String orderSn) {
        super(view);
        this.mOrderSn = orderSn;
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(int page, Map<String, Object> params, AutoLoadNextPageBasicAdapter mAdapter) {
                // The adapter supplies the page number and its own parameter map; the presenter
                // only fills in its keys and fires the request.
                loadEnterRecodeList(page, mAdapter, params);
            }
        };
    }

    private void loadEnterRecodeList(int page, AutoLoadNextPageBasicAdapter mAdapter, Map<String, Object> map) {
        // Writes into the map it was given, so pageNum and orderSn stay in the caller's map
        // between pages.
        map.put("pageNum", page);
        if (!TextUtils.isEmpty(mOrderSn)) {
            map.put("orderSn", mOrderSn);
        }
        Observer observer = new Observer<CommPojo<StockInListPage>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Only the first page shows a loading toast, so later pages load without blocking
                // the screen.
                if (page == 1) {
                    mView.showLoadingToast();
                }

            }

            @Override
            public void onNext(CommPojo<StockInListPage> pojo) {
                mView.dismissLoadingDialog();
                // A null payload, null list or empty list is reported as a successful, final page
                // with no rows, ending further loading.
                if (pojo.getData() == null || pojo.getData().getList() == null || pojo.getData().getList().size() <= 0) {
                    mAdapter.addData(true, null, page, true);
                    return;
                }
                // A page is treated as the last when it holds fewer than 10 rows: 7 rows on page 3
                // stops loading, while exactly 10 lets the adapter ask for page 4.
                mAdapter.addData(true,
                        pojo.getData().getList(), page, pojo.getData().getList().size() < 10);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // Reports the page as failed without rows and without marking the end of the list.
                mAdapter.addData(false, null, page, false);
            }

            @Override
            public void onComplete() {

            }
        };
        new StockOutApi(this, map, observer).build().asynRequest();
    }


}
