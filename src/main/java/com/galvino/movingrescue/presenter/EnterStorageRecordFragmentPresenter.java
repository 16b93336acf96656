/*
 * Pages through stock-in records for a fragment list backed by AutoLoadNextPageBasicAdapter. The
 * adapter calls the listener from getAutoLoadListener with a page number and a parameter map.
 * loadEnterRecodeList adds the page to the map, requests it, and feeds the result back into the
 * adapter. Swipe refresh is forwarded to the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.StockInListApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StockInListPage;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IEnterStorageRecordFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class EnterStorageRecordFragmentPresenter extends IBaseFragmentPresenter<IEnterStorageRecordFragmentView> {

    public EnterStorageRecordFragmentPresenter(IEnterStorageRecordFragmentView view) {
        super(view);
    }

    @Override
    public void onSwipeRefresh() {
        super.onSwipeRefresh();
        mView.onRefresh();
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {

        // The lambda reorders its arguments to fit loadEnterRecodeList's (page, adapter, map)
        // signature.
        return (page, map, adapter) -> loadEnterRecodeList(page, adapter, map);
    }

    private void loadEnterRecodeList(int page, AutoLoadNextPageBasicAdapter mAdapter, Map<String, Object> map) {
        // The caller's map is changed in place, so pageNum stays set in that map after the call.
        map.put("pageNum", page);
        Observer mObserver = new Observer<CommPojo<StockInListPage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the first page shows a loading toast; later pages load without it.
                if (page == 1)
                    mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<StockInListPage> commPojo) {
                mView.dismissLoadingDialog();
                if (commPojo.getData() != null && commPojo.getData().getList() != null && commPojo.getData().getList().size() > 0) {
                    // A page with fewer than 10 items is treated as the last one. For example, 7
                    // items marks the end, while exactly 10 leaves room for another page.
                    mAdapter.addData(true, commPojo.getData().getList(), page, commPojo.getData().getList().size() < 10);
                } else {
                    // A null or empty page still counts as a successful load, but it marks the
                    // list as finished.
                    mAdapter.addData(true, null, page, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // A failure passes false both for success and for the end flag, so the list is not
                // marked finished.
                mAdapter.addData(false, null, page, false);
            }

            @Override
            public void onComplete() {

            }
        };

        new StockInListApi(this, map, mObserver).build().asynRequest();
    }
}
