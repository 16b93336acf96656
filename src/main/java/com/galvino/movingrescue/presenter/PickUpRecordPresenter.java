/*
 * Feeds a paged pickup record list: the adapter's auto-load listener asks for a page number,
 * getPickUpRecord fetches twenty records for it, and the reply goes back to the same adapter with
 * a flag saying whether more pages remain. Pull-to-refresh runs the base refresh first, then hands
 * control to the view's onRefresh. Nothing is kept across instance state.
 */
package com.galvino.movingrescue.presenter;

import android.os.Bundle;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.GetPickUpApplyProgressApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.PickUpApplyProgressData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IPickUpRecordView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PickUpRecordPresenter extends IBasePresenter<IPickUpRecordView> {
    public PickUpRecordPresenter(IPickUpRecordView mView) {
        super(mView);
    }

    /**
     * Empty, so nothing is written to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRefreshListener() {
        super.onRefreshListener();
        mView.onRefresh();
    }

    /**
     * Each call returns a new listener; the adapter supplies the page number and itself, and both
     * go straight to getPickUpRecord.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Object> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Object>() {
            @Override
            public void onLoadNextPage(int pageNumber, Object response, AutoLoadNextPageBasicAdapter mAdapter) {
                getPickUpRecord(pageNumber, mAdapter);
            }
        };
    }

    /**
     * 取件记录
     */
    public void getPickUpRecord(int pageNumber, AutoLoadNextPageBasicAdapter mAdapter) {
        Map<String, String> params = new HashMap<>();
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_number), String.valueOf(pageNumber));
        // Page size is fixed at twenty, sent as the string "20".
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_size), String.valueOf(20));
        Observer<CommPojo<CommPageInfo<PickUpApplyProgressData>>> observer = new Observer<CommPojo<CommPageInfo<PickUpApplyProgressData>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CommPageInfo<PickUpApplyProgressData>> commPageInfoCommPojo) {
                mView.dismissLoadingDialog();
                // Three outcomes: no data, or a null or empty list, passes null with the last-page
                // flag true so loading stops; a non-empty list passes the records with the flag
                // set to !hasNextPage. For example, hasNextPage true gives false, and the adapter
                // will ask for the next page. The page number is read back from the params map.
                if (commPageInfoCommPojo.getData() == null) {
                    mAdapter.addData(true, null, Integer.parseInt(params.get("pageNum")), true);
                } else {
                    if (commPageInfoCommPojo.getData().getList() != null && commPageInfoCommPojo.getData().getList().size() > 0) {
                        mAdapter.addData(true, commPageInfoCommPojo.getData().getList(), Integer.parseInt(params.get("pageNum")), !commPageInfoCommPojo.getData().isHasNextPage());
                    } else {
                        mAdapter.addData(true, null, Integer.parseInt(params.get("pageNum")), true);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // On failure the adapter receives no addData call.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new GetPickUpApplyProgressApi(this, params, observer).build().asynRequest();
    }
}
