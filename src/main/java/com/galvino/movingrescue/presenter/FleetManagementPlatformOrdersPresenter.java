/*
 * Loads paged fleet platform orders and feeds them into an auto-loading list adapter. The adapter
 * calls the listener from getAutoLoadListener with a page number and a parameter map, and the
 * listener forwards them to loadData. loadData adds the page number and a page size of 10, sends
 * the request, then hands the rows to the view and appends them to the adapter. A page is marked
 * as the last one when it holds fewer than 10 rows. Pull-to-refresh is passed on to the view's
 * onRefresh.
 */
package com.galvino.movingrescue.presenter;

import android.os.Bundle;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.FleetManagementPlatformOrdersApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetManagementPlatFormOrdersData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IFleetManagementPlatFormOrdersView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

/*
 *车队管理Presenter
 *
 */
public class FleetManagementPlatformOrdersPresenter extends IBasePresenter<IFleetManagementPlatFormOrdersView> {

    public FleetManagementPlatformOrdersPresenter(final IFleetManagementPlatFormOrdersView view) {
        super(view);
    }

    /**
     * 页面下拉监听刷新
     */
    @Override
    public void onRefreshListener() {
        super.onRefreshListener();
        // After the base class handles the refresh, the view is asked to reload its data.
        mView.onRefresh();
    }

    /**
     * 自动加载
     *
     * @return
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        // The adapter picks the page number and passes its own parameter map, so every page
        // request goes through loadData.
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(final int page, Map<String, Object> params, AutoLoadNextPageBasicAdapter adapter) {
                loadData(page, adapter, params);
            }
        };
    }

    /**
     * 车队平台订单
     *
     * @param page
     * @param mAdapter
     * @param map
     */
    public void loadData(final int page, AutoLoadNextPageBasicAdapter mAdapter, Map<String, Object> map) {
        // The parameter keys come from string resources, and the caller's map is changed in place,
        // so reusing one map overwrites the previous page's values.
        map.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_number), page);
        // The page size of 10 matches the threshold in onNext that decides whether this is the
        // last page.
        map.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_size), 10);
        Observer<CommPojo<CommPageInfo<FleetManagementPlatFormOrdersData>>> mObserver = new Observer<CommPojo<CommPageInfo<FleetManagementPlatFormOrdersData>>>() {

            @Override
            public void onSubscribe(final Disposable disposable) {

            }

            @Override
            public void onNext(final CommPojo<CommPageInfo<FleetManagementPlatFormOrdersData>> commPojo) {
                // The view gets the raw list, or null when the response has no data, before the
                // adapter is updated.
                mView.getFleetPlatFormSuccessful(commPojo.getData() == null ? null : commPojo.getData().getList());
                //添加数据刷新视图方法
                if (commPojo.getData() != null && commPojo.getData().getList().size() > 0) {
                    // Success is reported, and the end flag is true when fewer than 10 rows
                    // arrive: 7 rows give true, while exactly 10 rows give false.
                    mAdapter.addData(true, commPojo.getData().getList(), page, commPojo.getData().getList().size() < 10);
                } else {
                    // A missing data object or an empty list counts as a successful page with no
                    // rows and the end reached.
                    mAdapter.addData(true, null, page, true);
                }
            }

            @Override
            public void onError(final Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // The failure goes to the adapter with no rows and the end flag set to false.
                mAdapter.addData(false, null, page, false);
            }

            @Override
            public void onComplete() {

            }
        };
        new FleetManagementPlatformOrdersApi(this, map, mObserver)
                .build()
                .asynRequest();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
