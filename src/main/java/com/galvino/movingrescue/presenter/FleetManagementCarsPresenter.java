/*
 * Pages the fleet's cars into an AutoLoadNextPageBasicAdapter using a caller-supplied parameter
 * map. loadData writes the page number and a page size of 10 into that map before sending it to
 * FleetCarsApi. Each reply goes both to the view through FleetCarsSuccessful and to the adapter
 * through addData. No loading toast is shown for these requests, and pull-to-refresh is forwarded
 * to the view's onRefresh.
 */
package com.galvino.movingrescue.presenter;

import android.os.Bundle;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.FleetCarsApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetManagementCarsData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IFleetManagementCarsView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class FleetManagementCarsPresenter extends IBasePresenter<IFleetManagementCarsView> {


    public FleetManagementCarsPresenter(IFleetManagementCarsView view) {
        super(view);
    }

    /**
     * Empty: no query or paging state is kept across recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRefreshListener() {
        super.onRefreshListener();
        mView.onRefresh();
    }


    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(int nextPage, Map<String, Object> lastItem, final AutoLoadNextPageBasicAdapter mAdapter) {
                // The adapter's lastItem slot carries the query map here, so whatever map the
                // adapter holds becomes the request parameters for the next page.
                loadData(nextPage, mAdapter, lastItem);
            }
        };
    }


    /**
     * params must be a non-null, mutable map, because it is written to in place. The paging keys
     * it gains stay in the caller's map and are overwritten on the next call.
     */
    public void loadData(final int page, final AutoLoadNextPageBasicAdapter mAdapter, Map<String, Object> params) {
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_number), page);
        // Page size is fixed at 10, and the end-of-data test below compares against the same 10.
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_size), 10);
        Observer<CommPojo<CommPageInfo<FleetManagementCarsData>>> observer = new Observer<CommPojo<CommPageInfo<FleetManagementCarsData>>>() {

            // Left empty, so unlike the other presenters no loading toast is shown for this list.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CommPageInfo<FleetManagementCarsData>> getfleetcarsbean) {
                if (getfleetcarsbean.getData() != null) {
                    // The view gets every non-null page list, including an empty one, before the
                    // adapter is updated.
                    mView.FleetCarsSuccessful(getfleetcarsbean.getData().getList());
                }
                if (getfleetcarsbean.getData() != null && getfleetcarsbean.getData().getList().size() > 0) {
                    // The end is inferred from a short page. For example, 7 items gives 7 < 10, so
                    // this is the last page. Exactly 10 items keeps loading, and if the next page
                    // comes back empty, the else branch closes the list.
                    mAdapter.addData(true, getfleetcarsbean.getData().getList(), page, getfleetcarsbean.getData().getList().size() < 10);
                } else {
                    // A null or empty result is a successful final page.
                    mAdapter.addData(true, null, page, true);
                }

            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // On failure the adapter gets success false and the end flag false, so the list
                // stays open.
                mAdapter.addData(false, null, page, false);

            }

            @Override
            public void onComplete() {

            }
        };
        new FleetCarsApi(this, params, observer).build().asynRequest();
    }
}
