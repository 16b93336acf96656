/*
 * Feeds a paged list into an AutoLoadNextPageBasicAdapter. The adapter calls the listener from
 * getAutoLoadListener with a page index and a parameter map; the listener requests that page and
 * returns the rows through addData. Swipe-to-refresh runs the base handling first and then asks
 * the view to refresh.
 */
package com.galvino.movingrescue.presenter.mine;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.mineapi.VtisListApi;
import com.galvino.movingrescue.bean.mine.VtisListResult;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.VTISFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class VTISFragmentPresenter extends IBaseFragmentPresenter<VTISFragmentView> {

    /**
     * The base refresh handling runs before mView.onRefresh(), so the view's refresh always
     * follows it.
     */
    @Override
    public void onSwipeRefresh() {
        super.onSwipeRefresh();
        mView.onRefresh();
    }

    public VTISFragmentPresenter(VTISFragmentView vitsFragmentView) {
        super(vitsFragmentView);
    }

    /**
     * Each call creates a new listener. Its requests use the adapter's own map, which it writes
     * into, so the page key stays set in that map until the next page overwrites it.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(int pageIndex, Map<String, Object> stringObjectMap, AutoLoadNextPageBasicAdapter autoLoadNextPageBasicAdapter) {
                // Overwrites the page key in the caller's map so the query carries the requested
                // page, for example 3.
                stringObjectMap.put("currentPage", pageIndex);
                Observer<CommPojo<VtisListResult>> observer = new Observer<CommPojo<VtisListResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the first page shows the loading toast, so loading further pages
                        // while scrolling stays quiet.
                        if (pageIndex == 1) {
                            mView.showLoadingToast();
                        }
                    }

                    @Override
                    public void onNext(CommPojo<VtisListResult> vtisListResultCommPojo) {
                        mView.dismissLoadingDialog();
                        // A missing payload or list is treated like an empty page: addData gets
                        // null rows and true as its last argument, flagging the last page.
                        if (vtisListResultCommPojo.getData() == null || vtisListResultCommPojo.getData().getList() == null) {
                            autoLoadNextPageBasicAdapter.addData(true, null, pageIndex, true);
                        } else {
                            List<VtisListResult.ListBean> list = vtisListResultCommPojo.getData().getList();
                            // Example: 7 rows gives 7 < 10, which is true, so the page is flagged
                            // as last. Exactly 10 rows leaves the flag false, so another page may
                            // follow and may come back empty.
                            if (list.size() > 0) {
                                // fewer than a full page (10) means this was the last page
                                autoLoadNextPageBasicAdapter.addData(true, list, pageIndex, (list.size() < 10));
                            } else {
                                autoLoadNextPageBasicAdapter.addData(true, null, pageIndex, true);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                        // On failure, addData gets false as both its first and last arguments, so
                        // the page is not flagged as the last one.
                        autoLoadNextPageBasicAdapter.addData(false, null, pageIndex, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                };
                // The outer presenter is passed explicitly, because plain this would refer to the
                // anonymous listener.
                new VtisListApi(VTISFragmentPresenter.this, stringObjectMap, observer).build().asynRequest();
            }
        };
    }
}
