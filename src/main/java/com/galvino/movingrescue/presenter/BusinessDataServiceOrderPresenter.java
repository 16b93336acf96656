/*
 * Loads the service-order report of business data into a fragment view. There is no dedicated API
 * class here: the call comes from the shared API service that SingleManager returns and is
 * wrapped, with the observer, in a generic BaseApi. Unlike the other presenters here, it checks
 * isSuccess() on the response and calls the view's success callback only when that flag is true.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BusinessServicesOrderData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IBusinessDataServiceOrderView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;
import gov.lanrario.lunzi.util.LogUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @describe 营业数据服务单
 */
public class BusinessDataServiceOrderPresenter extends IBaseFragmentPresenter<IBusinessDataServiceOrderView> {


    public BusinessDataServiceOrderPresenter(IBusinessDataServiceOrderView IBaseFragmentView) {
        super(IBaseFragmentView);
    }

    public void getOrderReport() {

        Observer<CommPojo<BusinessServicesOrderData>> commPojoObserver = new Observer<CommPojo<BusinessServicesOrderData>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<BusinessServicesOrderData> commPojo) {
                mView.dismissLoadingDialog();
                // Logs the flag as text at error level on every response, before the check.
                LogUtils.e(commPojo.isSuccess()+"");
                // A response whose isSuccess() is false still arrives in onNext; it closes the
                // toast and the view gets no callback.
                if (commPojo.isSuccess()) {
                    mView.onBusinessServiceDataOrderSuccess(commPojo.getData());
                }
            }

            @Override
            public void onComplete() {

            }
        };

        BaseApi<CommPojo<BusinessServicesOrderData>> businessDataServicesOrderApi;

        // getBusinessServiceDataOrder() is called at once on the shared instance, and its result
        // is what BaseApi runs.
        businessDataServicesOrderApi = new BaseApi<>(this, SingleManager
                .getApiServiceInstance().getBusinessServiceDataOrder(), commPojoObserver);
        businessDataServicesOrderApi.build().asynRequest();

    }
}
