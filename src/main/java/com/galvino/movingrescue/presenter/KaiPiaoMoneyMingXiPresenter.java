/*
 * Feeds paged invoiced-amount detail records to an auto-loading list adapter for an
 * IKaiPiaoMoneyMingXiView. It uses the same InvoiceHistoryApi query as the history screen. The
 * adapter's listener, from getAutoLoadListener, puts the requested page into the parameter map as
 * "pageNum" and calls loadData. loadData reports each page, a failure or the end of the data
 * through adapter.addData. Unlike KaiPiaoLiShiPresenter, it adds no refresh handling.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.InvoiceHistoryApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InvoiceVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IKaiPiaoMoneyMingXiView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

/**
 * 开票金额明细
 */
public class KaiPiaoMoneyMingXiPresenter extends IBasePresenter<IKaiPiaoMoneyMingXiView > {
    public KaiPiaoMoneyMingXiPresenter(IKaiPiaoMoneyMingXiView viewClass) {
        super(viewClass);
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(int pageNum, Map<String, Object> initParam, final AutoLoadNextPageBasicAdapter adapter) {
                // loadData relies on this line: the pageNum it casts back to Integer is written
                // here, and loadData is only ever reached through this listener.
                initParam.put("pageNum", pageNum);
                loadData(initParam, adapter);
            }
        };
    }

    private void loadData( final Map<String, Object> params,final AutoLoadNextPageBasicAdapter adapter) {
        Observer<CommPojo<CommPageInfo<InvoiceVO>>> observer = new Observer<CommPojo<CommPageInfo<InvoiceVO>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The false flag reports a failed load for this page number to the adapter. The
                // null list means nothing is appended.
                adapter.addData(false, null, (Integer) params.get("pageNum"), false);
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull CommPojo<CommPageInfo<InvoiceVO>> pageInfo) {
                // Data arriving on, for example, page 1 is appended with the last flag false. An
                // empty or null list instead sends true as the last flag, which marks the end of
                // the data. getData() must be non-null here.
                if (pageInfo.getData().getList() != null && pageInfo.getData().getList().size() > 0) {
                    //有数据
                    adapter.addData(true, pageInfo.getData().getList(), (Integer) params.get("pageNum"), false);
                } else {
                    //无更多数据
                    adapter.addData(true, null, (Integer) params.get("pageNum"), true);
                }
            }
        };

        new InvoiceHistoryApi(this,params,observer).build().asynRequest();
    }
}
