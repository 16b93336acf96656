/*
 * Supplies paged invoicing history to an auto-loading list adapter and handles pull-to-refresh for
 * an IKaiPiaoLiShiView. The adapter calls the listener from getAutoLoadListener with a page number
 * and its base parameter map. The listener stores the page as "pageNum" and calls loadData, which
 * queries InvoiceHistoryApi. The result, a failure or an end-of-data marker is then fed back
 * through adapter.addData.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.InvoiceHistoryApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InvoiceVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IKaiPiaoLiShiView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

/**
 * 开票历史
 */
public class KaiPiaoLiShiPresenter extends IBasePresenter<IKaiPiaoLiShiView> {
    public KaiPiaoLiShiPresenter(IKaiPiaoLiShiView viewClass) {
        super(viewClass);
    }

    /**
     * A new listener is created on each call. Every listener shares loadData and writes "pageNum"
     * into the map the adapter supplies.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(int pageNum, Map<String, Object> initParam, final AutoLoadNextPageBasicAdapter adapter) {
                // The page is written into the caller's own map, so that map keeps the last
                // requested page number. loadData later reads it back with an Integer cast, which
                // relies on pageNum being boxed here.
                initParam.put("pageNum", pageNum);
                loadData(initParam, adapter);
            }
        };
    }

    private void loadData(final Map<String, Object> params, final AutoLoadNextPageBasicAdapter adapter) {
        Observer<CommPojo<CommPageInfo<InvoiceVO>>> observer = new Observer<CommPojo<CommPageInfo<InvoiceVO>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure, addData receives false with no list, so the adapter can mark this
                // page as failed. The error is still shown through handleError.
                adapter.addData(false, null, (Integer) params.get("pageNum"), false);
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull CommPojo<CommPageInfo<InvoiceVO>> pageInfo) {
                // A non-empty list is appended to the adapter. A null or empty list on, for
                // example, page 3 becomes addData(true, null, 3, true), which marks the end of the
                // data. getData() itself is assumed non-null.
                if (pageInfo.getData().getList() != null && pageInfo.getData().getList().size() > 0) {
                    //有数据
                    adapter.addData(true, pageInfo.getData().getList(), (Integer) params.get("pageNum"), false);
                } else {
                    //无更多数据
                    adapter.addData(true, null, (Integer) params.get("pageNum"), true);
                }
            }
        };
        InvoiceHistoryApi api = new InvoiceHistoryApi(this,params,observer);
        api.build().asynRequest();
    }

    /**
     * After the base class handles refresh, the view is told to reload through onRefresh.
     */
    @Override
    public void onRefreshListener() {
        super.onRefreshListener();
        mView.onRefresh();
    }
}
