/*
 * Loads a paged list of rights return amounts for an exclusive-rights screen, and updates the
 * viewed status of the store's rights. The adapter's auto-load listener calls loadData with the
 * next page number. loadData feeds each page back into that same adapter, together with the page
 * number and an end-of-list flag. Pull-to-refresh goes through onRefreshListener to the view's
 * onSwipeRefresh, and every page response with data also reports the total rights amount to the
 * IExclusiveEquityView.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.ListForAppApi;
import com.galvino.movingrescue.api.UpdateStoreRightsStatusApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AccountReturnRightsAmountVO;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IExclusiveEquityView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ExclusiveEquityPresenter extends IBasePresenter<IExclusiveEquityView> {
    public ExclusiveEquityPresenter(IExclusiveEquityView view) {
        super(view);
    }

    @Override
    public void onRefreshListener() {
        // The base handler runs first, then the view restarts its own refresh.
        super.onRefreshListener();
        mView.onSwipeRefresh();
    }

    /**
     * Returns a new listener on each call. The listener ignores its data argument and loads the
     * requested page into the adapter it is given.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Object> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Object>() {
            @Override
            public void onLoadNextPage(int nextPageNum, Object data, AutoLoadNextPageBasicAdapter mAdapter) {
                loadData(nextPageNum, mAdapter);
            }
        };
    }

    /**
     * 获取权益订单分类列表
     */
    private void loadData(final int nextPageNum, final AutoLoadNextPageBasicAdapter mAdapter) {
        Map<String, String> map = new HashMap<>();
        // Parameter names come from string resources. The page size is fixed at 10, which is also
        // the threshold for the last page below.
        map.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_number), String.valueOf(nextPageNum));
        map.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_size), String.valueOf(10));
        Observer<CommPojo<CommPageInfo<AccountReturnRightsAmountVO>>> observer = new Observer<CommPojo<CommPageInfo<AccountReturnRightsAmountVO>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(@NonNull CommPojo<CommPageInfo<AccountReturnRightsAmountVO>> pojo) {
                if (pojo.getData() != null) {
                    // The total is reported whenever data exists, even when the page holds no
                    // items.
                    mView.onListForAppSuccess(pojo.getData().getTotalRightsAmount());
                }
                if (pojo.getData() != null && pojo.getData().getList() != null && pojo.getData().getList().size() != 0){
                    if (pojo.getData().getList() != null &&pojo.getData().getList().size()>0){
                        // A short page ends the list. For example, 7 items on page 3 gives
                        // addData(true, list, 3, true), while a full page of 10 leaves loading
                        // open.
                        mAdapter.addData(true, pojo.getData().getList(), nextPageNum,pojo.getData().getList().size() < 10);
                    }
                }else {
                    // Null data or an empty list is added as a successful, final page with no
                    // items.
                    mAdapter.addData(true,null, nextPageNum, true);
                }


            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // When is404 reports true, the adapter gets a successful, final empty page. Any
                // other error is passed as a failure that does not mark the end.
                mAdapter.addData(ResponBodyUtil.is404(e),null, nextPageNum, ResponBodyUtil.is404(e));
            }

            @Override
            public void onComplete() {
            }
        };
        ListForAppApi listForAppApi = new ListForAppApi(this, map, observer).build();
        listForAppApi.asynRequest();
    }

    /**
     * 更改已查看权益状态
     */
    public void sendUpdateStoreRightsStatusApi(int rightsStatus) {
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(@NonNull CommPojo<String> pojo) {
                mView.onUpdateStoreRightsStatus(pojo.getData());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        // The status integer is sent as its decimal string, so 1 becomes "1".
        UpdateStoreRightsStatusApi updateStoreRightsStatusApi = new UpdateStoreRightsStatusApi(this,rightsStatus+"", observer).build();
        updateStoreRightsStatusApi.asynRequest();
    }
}
