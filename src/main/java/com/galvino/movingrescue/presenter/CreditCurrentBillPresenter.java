/*
 * Loads the current credit bill and the credit status for ICreditCurrentBillView.
 * getCreditCurrentBill shows a loading toast on subscribe, dismisses it when a reply arrives,
 * forwards only non-null data, and sends errors to ResponBodyUtil. getCreditStatus runs without a
 * loading indicator, forwards the data on success and ignores errors.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CreditCurrentBillApi;
import com.galvino.movingrescue.api.GetCreditStatus;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CreditCurrentBillData;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ICreditCurrentBillView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CreditCurrentBillPresenter extends IBasePresenter<ICreditCurrentBillView> {
    public CreditCurrentBillPresenter(ICreditCurrentBillView view) {
        super(view);
    }

    public void getCreditCurrentBill() {
        Observer observer = new Observer<CommPojo<CreditCurrentBillData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CreditCurrentBillData> bean) {
                mView.dismissLoadingDialog();
                // A reply with null data dismisses the loading indicator but calls no view method,
                // so the screen keeps its previous content.
                if (bean.getData() != null) {
                    mView.getCreditCurrentBillSuccess(bean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Showing the error is left to ResponBodyUtil together with the view.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new CreditCurrentBillApi(this, observer).build().asynRequest();
    }

    public void getCreditStatus() {
        Observer observer = new Observer<CommPojo<CreditStatusData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CreditStatusData> bean) {
                mView.getCreditStatusSuccess(bean.getData());
            }

            // Failures are swallowed, so the view gets no callback and must not wait for one.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        new GetCreditStatus(this, observer).build().asynRequest();
    }
}
