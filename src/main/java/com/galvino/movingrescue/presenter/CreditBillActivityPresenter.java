/*
 * Fetches the tab list for the credit bill screen and hands it to the view. getCreditBillTabs
 * builds an RxJava observer and passes it, together with this presenter, to CreditBillTabApi,
 * which starts an asynchronous request. The reply's data goes to getCreditBillTabsSuccess and any
 * error goes to getCreditBillTabsFailed; subscription and completion events are ignored.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CreditBillTabApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.CreditBillActivityTabData;
import com.galvino.movingrescue.view.ICreditBillActivityView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CreditBillActivityPresenter extends IBasePresenter<ICreditBillActivityView> {

    public CreditBillActivityPresenter(ICreditBillActivityView view) {
        super(view);
    }

    public void getCreditBillTabs() {
        Observer observer = new Observer<CommListPojo<CreditBillActivityTabData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<CreditBillActivityTabData> bean) {
                // The data is passed on without a null or empty check, so the view receives
                // whatever list the reply carries.
                mView.getCreditBillTabsSuccess(bean.getData());
            }

            @Override
            public void onError(Throwable e) {
                mView.getCreditBillTabsFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        new CreditBillTabApi(this, observer).build().asynRequest();
    }
}
