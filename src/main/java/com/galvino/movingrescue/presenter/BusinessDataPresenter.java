/*
 * Fetches a DeadlineData value and hands it to the bound view. getBusinessDataDeadline takes no
 * input, so BusinessDataDeadlineApi is built from just the presenter and the observer. The
 * observer shows a loading toast on subscribe, dismisses it and forwards getData() when data
 * arrives, and on error passes the throwable to ResponBodyUtil.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.BusinessDataDeadlineApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.DeadlineData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IBusinessDataView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @describe 营业数据
 */
public class BusinessDataPresenter extends IBasePresenter<IBusinessDataView> {


    public BusinessDataPresenter(IBusinessDataView IView) {
        super(IView);
    }

    /**
     * 供应商营业数据截止日期
     */
    public void getBusinessDataDeadline() {

        Observer<CommPojo<DeadlineData>> commObserver = new
                Observer<CommPojo<DeadlineData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoadingToast();
                    }

                    @Override
                    public void onNext(CommPojo<DeadlineData> commPojo) {
                        mView.dismissLoadingDialog();
                        // onBusinessDataDeadline runs only when data arrives; after an error this
                        // presenter makes no call to it.
                        mView.onBusinessDataDeadline(commPojo.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                };

        BusinessDataDeadlineApi businessDataDeadlineApi = new BusinessDataDeadlineApi(this, commObserver);
        // Each call sends a new request, and the presenter keeps no cached value between calls.
        businessDataDeadlineApi.build().asynRequest();
    }
}
