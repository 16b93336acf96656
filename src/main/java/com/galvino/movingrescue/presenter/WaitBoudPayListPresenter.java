/*
 * Feeds a paged list of unpaid order security records. getAutoLoadListener hands each page request
 * from the adapter to loadData. loadData writes the page number into the given parameter map under
 * the param_page_number resource key, calls ListUnpaySecurityApi and reports the reply to the
 * adapter through addData. Refresh goes through onRefreshListener to the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.ListUnpaySecurityApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OrderSecurityVO;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IWaitBoudPayListView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class WaitBoudPayListPresenter extends IBasePresenter<IWaitBoudPayListView> {

    public WaitBoudPayListPresenter(IWaitBoudPayListView iBaseActivityView) {
        super(iBaseActivityView);
    }

    /**
     * Replaces the base refresh hook without calling super; refreshing is left entirely to the
     * view's onRefresh.
     */
    @Override
    public void onRefreshListener() {
        mView.onRefresh();
    }


    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> listener = new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(int currentPage, Map<String, Object> weChatParamsMap, AutoLoadNextPageBasicAdapter adapter) {
                loadData(currentPage, adapter, weChatParamsMap);
            }
        };
        return listener;
    }


    private void loadData(int page, AutoLoadNextPageBasicAdapter mAdapter, Map<String, Object> weChatParamsMap) {
        // The page is written into the caller's map before the request, so the map keeps the
        // latest page number afterwards.
        weChatParamsMap.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_number),
                String.valueOf(page));
        Observer<CommPojo<CommPageInfo<OrderSecurityVO>>> paySecurityListObserver = new Observer<CommPojo<CommPageInfo<OrderSecurityVO>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CommPageInfo<OrderSecurityVO>> data) {
                // A page counts as data only when the list is non-null and non-empty. An empty
                // list is reported like missing data as addData(true, null, page, true), so
                // loading ends even if the server says there is a next page.
                if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0)
                    mAdapter.addData(true, data.getData().getList(), data.getData().getPageNum(), !data.getData().isHasNextPage());
                else {
                    mAdapter.addData(true, null, page, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // A failure reports false, null data, the requested page and false for the last
                // flag.
                mAdapter.addData(false, null, page, false);
            }

            @Override
            public void onComplete() {

            }
        };

        new ListUnpaySecurityApi(this, weChatParamsMap, paySecurityListObserver).build().asynRequest();
    }
}
