/*
 * Loads the rebate figures of business data for one store into a fragment view.
 * getBusinessDataRebate builds an observer and passes it with storeId to BusinessDataRebateApi,
 * which starts the request. The observer shows a loading toast on subscribe, closes it and
 * forwards getData() to onBusinessDataRebateSuccess when data arrives, and on error calls only
 * ResponBodyUtil.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.BusinessDataRebateApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BusinessDataRebateData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IBusinessDataRebateView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @describe 营业数据
 */
public class BusinessDataRebatePresenter extends IBaseFragmentPresenter<IBusinessDataRebateView> {


    public BusinessDataRebatePresenter(IBusinessDataRebateView IView) {
        super(IView);
    }

    /**
     * storeId may be null and reaches BusinessDataRebateApi unchanged.
     */
    public void getBusinessDataRebate(Integer storeId) {

        Observer<CommPojo<BusinessDataRebateData>> commObserver = new
                Observer<CommPojo<BusinessDataRebateData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoadingToast();
                    }

                    @Override
                    public void onNext(CommPojo<BusinessDataRebateData> commPojo) {
                        mView.dismissLoadingDialog();
                        // The payload is forwarded even when getData() returns null, and no
                        // isSuccess() check is made here.
                        mView.onBusinessDataRebateSuccess(commPojo.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The success callback is skipped on error, so the view gets no null
                        // marker as the detail view does.
                        ResponBodyUtil.handleError(mView, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                };

        BusinessDataRebateApi businessDataRebateApi = new BusinessDataRebateApi(this, storeId, commObserver);
        businessDataRebateApi.build().asynRequest();
    }
}
