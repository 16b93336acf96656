/*
 * Fetches the list of policy URL entries from the newer API service and hands it to the life and
 * accident insurance view. getConfig shows the loading toast and builds an RxJava observer. It
 * wraps that observer and the request in a BaseApi bound to this presenter, then starts it with
 * asynRequest. The observer dismisses the loading state on a response and forwards the list only
 * when the call succeeded and returned data.
 */
package com.galvino.movingrescue.presenter.insurance;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.insurance.PolicyUrlsBean;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.insurance.LifeAccidentView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class LifeAccidentInsurancePresenter extends IBasePresenter<LifeAccidentView> {

    public LifeAccidentInsurancePresenter(LifeAccidentView view) {
        super(view);
    }
    public void getConfig() {
        mView.showLoadingToast();
        Observer subscriber = new Observer<CommListPojo<PolicyUrlsBean>>() {
            @Override
            public void onError(Throwable e) {
                // onError does not dismiss the loading state itself; it passes the view and the
                // error to ResponBodyUtil.handleError.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<PolicyUrlsBean> result) {
                mView.dismissLoadingDialog();
                // A failed result or a null list produces no view callback; only the loading state
                // is dismissed.
                if (result.isSuccess()) {
                    List<PolicyUrlsBean> policyUrlsBeanList = result.getData();
                    if (policyUrlsBeanList != null) {
                        mView.onPoliceUrlsListSuccess(policyUrlsBeanList);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };
        BaseApi api = new BaseApi(this, SingleManager.getNewApiServiceInstance().getPolicyUrls(), subscriber).build();
        api.asynRequest();
    }

}
