/*
 * Loads the order summary of business data for one store into a fragment view. getBalanceDataOrder
 * creates an observer and passes it with storeId to BusinessDataOrderApi, whose build() and
 * asynRequest() start the call. On subscribe the view shows a loading toast; when data arrives the
 * toast closes and the payload goes to onBusinessDataOrderSuccess.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.BusinessDataOrderApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BusinessDataOrderData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IBusinessDataOrderView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @describe 营业数据
 */
public class BusinessDataOrderPresenter extends IBaseFragmentPresenter<IBusinessDataOrderView> {


    public BusinessDataOrderPresenter(IBusinessDataOrderView IView) {
        super(IView);
    }

    /**
     * storeId may be null and is passed to BusinessDataOrderApi unchanged.
     */
    public void getBalanceDataOrder(Integer storeId) {

        Observer<CommPojo<BusinessDataOrderData>> commObserver = new
                Observer<CommPojo<BusinessDataOrderData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoadingToast();
                    }

                    @Override
                    public void onNext(CommPojo<BusinessDataOrderData> commPojo) {
                        mView.dismissLoadingDialog();
                        mView.onBusinessDataOrderSuccess(commPojo.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No success callback runs after an error, unlike the detail presenter,
                        // which sends null, so here the view hears of the failure only through
                        // ResponBodyUtil.
                        ResponBodyUtil.handleError(mView, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                };

        BusinessDataOrderApi businessDataOrderApi = new BusinessDataOrderApi(this, storeId, commObserver);
        businessDataOrderApi.build().asynRequest();
    }
}
