/*
 * Feeds a paged list of order security history. The adapter calls the listener from
 * getAutoLoadListener with a page number and a parameter map. The listener writes the page into
 * that map under the param_page_number string resource key, and loadData sends the map through
 * ListSecurityApi. Every reply or failure is reported back to the adapter through addData, and on
 * a reply with data the page's total fee also goes to the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.ListSecurityApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OrderSecurityDetailVO;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IWaitBoudPayHistoryListStatusView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class WaitBoudPayHistoryLIstStatusPresenter extends IBaseFragmentPresenter<IWaitBoudPayHistoryListStatusView> {

    public WaitBoudPayHistoryLIstStatusPresenter(IWaitBoudPayHistoryListStatusView view) {
        super(view);
    }

    /**
     * Runs the base refresh handling, then lets the view restart its list through onRefresh.
     */
    @Override
    public void onSwipeRefresh() {
        super.onSwipeRefresh();
        mView.onRefresh();
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> listener = new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(int currentPage, Map<String, Object> weChatParamsMap, AutoLoadNextPageBasicAdapter adapter) {
                // The map passed in is modified in place, so the page value stays in it for later
                // calls; the number is stored as a String.
                weChatParamsMap.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_number), String.valueOf(currentPage));
                loadData(currentPage, adapter, weChatParamsMap);
            }
        };
        return listener;
    }

    private void loadData(int page, AutoLoadNextPageBasicAdapter mAdapter, Map<String, Object> weChatParamsMap) {
        Observer<CommPojo<CommPageInfo<OrderSecurityDetailVO>>> paySecurityListObserver = new Observer<CommPojo<CommPageInfo<OrderSecurityDetailVO>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CommPageInfo<OrderSecurityDetailVO>> data) {
                // Missing data is reported as a successful load of the requested page, with the
                // last flag true, the same value used below when there is no next page, and
                // onSuccess is not called.
                if (data.getData() == null) {
                    mAdapter.addData(true, null, page, true);
                    return;
                }
                // The page number comes from the server's pageNum, and the last argument is the
                // inverse of hasNextPage. For example, pageNum 2 with hasNextPage false passes
                // (true, list, 2, true).
                mAdapter.addData(true, data.getData().getList(), data.getData().getPageNum(), !data.getData().isHasNextPage());
                mView.onSuccess(data.getData().getTotalFee());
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
        new ListSecurityApi(this, weChatParamsMap, paySecurityListObserver).build().asynRequest();
    }
}
