/*
 * Supplies a paging adapter with an evaluation list. The adapter calls the listener from
 * getAutoLoadListener with a page number and a parameter map, and the listener forwards both to
 * sendEvaluatedList. sendEvaluatedList writes the page into the map, requests EvaluatedListApi and
 * adds the returned list to the same adapter. Loading feedback appears only for the first page.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.EvaluatedListApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.EvaluatedList;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.PingJiaStatusView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class PingJiaStatusFragmentPresenter extends IBaseFragmentPresenter<PingJiaStatusView> {

    private Object mAutoLoadListener;

    public PingJiaStatusFragmentPresenter(PingJiaStatusView view) {
        super(view);
    }


    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(int pageNum, Map<String, Object> o, final AutoLoadNextPageBasicAdapter mAdapter) {
                sendEvaluatedList(o, pageNum, mAdapter);
            }
        };
    }


    public void sendEvaluatedList(Map<String, Object> p, final int page, final AutoLoadNextPageBasicAdapter adapter) {
        // Writes into the caller's map, overwriting any earlier "pageNum" on each call. The map
        // must therefore be mutable, and it keeps the last page requested.
        p.put("pageNum", page);
        Observer<CommPojo<EvaluatedList>> observer = new Observer<CommPojo<EvaluatedList>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Only page 1 shows and later dismisses the loading toast, so further pages load
                // without it.
                if (page == 1)
                    mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommPojo<EvaluatedList> orderListData) {
                if (page == 1)
                    mView.dismissLoadingDialog();
                // A null data object, null list or empty list all end paging with no items.
                if (orderListData.getData() == null || orderListData.getData().getList() == null || orderListData.getData().getList().size() == 0) {
                    adapter.addData(true, null, page, true);
                } else {
                    // A page holding fewer than 10 items is marked last; for example, 4 items
                    // gives true and 10 gives false.
                    adapter.addData(true, orderListData.getData().getList(), page, orderListData.getData().getList().size() < 10);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // The failing page number is passed through, and the 404 check fills both flags. A
                // 404 on page 3 becomes addData(true, null, 3, true).
                adapter.addData(ResponBodyUtil.is404(e), null, page, ResponBodyUtil.is404(e));
            }

            @Override
            public void onComplete() {

            }
        };
        new EvaluatedListApi(this, p, observer).build().asynRequest();
    }
}
