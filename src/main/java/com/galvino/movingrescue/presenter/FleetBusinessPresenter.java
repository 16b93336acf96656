/*
 * Pages the fleet's business records, which use the same FleetAuditLoggingData item type, into an
 * AutoLoadNextPageBasicAdapter. The adapter's next-page listener calls loadData, and each reply
 * goes back through addData with a success flag, the items, the page and an end flag.
 * Pull-to-refresh is forwarded to the view's onRefresh.
 */
package com.galvino.movingrescue.presenter;

import android.os.Bundle;

import com.galvino.movingrescue.api.FleetBusinessApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IFleetBusinessView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class FleetBusinessPresenter extends IBasePresenter<IFleetBusinessView> {


    public FleetBusinessPresenter(IFleetBusinessView view) {
        super(view);
    }

    /**
     * Nothing is saved across recreation, so paging starts over.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRefreshListener() {
        // The base refresh runs first, then the view reloads its list.
        super.onRefreshListener();
        mView.onRefresh();
    }


    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Object> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Object>() {
            @Override
            public void onLoadNextPage(int nextPage, Object lastItem, final AutoLoadNextPageBasicAdapter mAdapter) {
                // Only nextPage is used. The adapter's last item plays no part in the query.
                loadData(nextPage, mAdapter);
            }
        };
    }


    /**
     * Results go back to the adapter that asked for the page, not to a field.
     */
    public void loadData(final int page, final AutoLoadNextPageBasicAdapter mAdapter) {
        Observer<CommPojo<CommPageInfo<FleetAuditLoggingData>>> observer = new Observer<CommPojo<CommPageInfo<FleetAuditLoggingData>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CommPageInfo<FleetAuditLoggingData>> commPojo) {
                mView.dismissLoadingDialog();
                // Missing data ends paging as a successful empty page.
                if (commPojo.getData() == null) {
                    mAdapter.addData(true, null, page, true);
                    return;
                }


                if (commPojo.getData().getList() != null && commPojo.getData().getList().size() > 0) {
                    // The end flag is !hasNextPage. For example, a page reporting hasNextPage true
                    // passes false and leaves auto-loading on.
                    mAdapter.addData(true, commPojo.getData().getList(), page, !commPojo.getData().isHasNextPage());
                } else {
                    // An empty page likewise marks the end.
                    mAdapter.addData(true, null, page, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // On failure the adapter gets success false and the end flag false, so the list is
                // not closed off.
                mAdapter.addData(false, null, page, false);
            }

            @Override
            public void onComplete() {

            }
        };
        new FleetBusinessApi(this, page, observer).build().asynRequest();
    }
}
