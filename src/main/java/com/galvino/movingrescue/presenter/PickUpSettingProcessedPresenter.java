/*
 * Feeds a paging adapter with pickup setting entries for the processed tab. The adapter's page
 * request comes in through the listener from getAutoLoadListener. loadData then requests
 * GetPickerListApi with 1 and the current user id, and writes the reply back into that adapter. A
 * swipe refresh calls the base class and then the view's onRefresh.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.api.GetPickerListApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IPickUpSettingProcessedFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class PickUpSettingProcessedPresenter extends IBaseFragmentPresenter<IPickUpSettingProcessedFragmentView> {

    public PickUpSettingProcessedPresenter(IPickUpSettingProcessedFragmentView view) {
        super(view);
    }

    @Override
    public void onSwipeRefresh() {
        super.onSwipeRefresh();
        mView.onRefresh();
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Boolean> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Boolean>() {
            @Override
            public void onLoadNextPage(int pageNum, Boolean aBoolean, AutoLoadNextPageBasicAdapter mAdapter) {
                loadData(pageNum, mAdapter);
            }
        };
    }

    /**
     * The page number only labels the results given to the adapter; the request sends the fixed
     * value 1 and the user id, whatever page is asked for.
     */
    private void loadData(final int pageNum, final AutoLoadNextPageBasicAdapter mAdapter) {
        Observer<CommListPojo<PickUpSettingDetail>> observer =
                new Observer<CommListPojo<PickUpSettingDetail>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoadingToast();
                    }

                    @Override
                    public void onNext(@NonNull CommListPojo<PickUpSettingDetail> pojo) {
                        mView.dismissLoadingDialog();
                        // Null data becomes an empty final page.
                        if (pojo.getData() == null) {
                            mAdapter.addData(true, null, pageNum, true);
                        } else if (pojo.getData() != null && pojo.getData().size() >= 0) {
                            mAdapter.addData(true, pojo.getData(), pageNum, pojo.getData().size() < 10);
                        } else {
                            mAdapter.addData(true, null, pageNum, true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                        // On error the page is reported as 1. The 404 check fills both the first
                        // and last arguments, so a 404 looks like an empty final page to the
                        // adapter.
                        mAdapter.addData(ResponBodyUtil.is404(e), null, 1, ResponBodyUtil.is404(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                };
        new GetPickerListApi(this, 1, MyApplication.myApplication.getMoonIndexData().getUserId(), observer).build().asynRequest();
    }


}
