/*
 * Loads one month's credit bill data and a dated transaction list for a fragment view. Each public
 * method builds an observer, hands it to an API builder along with this presenter and its
 * parameters, and starts an asynchronous request. Results and failures come back through
 * ICreditBillView callbacks. Both requests report failure through getCreditBillTransListFailed, so
 * the view gets the same failure callback for either one.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CreditBillMonthApi;
import com.galvino.movingrescue.api.CreditBillTransListApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CreditBillMonthListData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ICreditBillView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CreditBillPresenter extends IBaseFragmentPresenter<ICreditBillView> {

    public CreditBillPresenter(ICreditBillView view) {
        super(view);
    }

    /**
     * Requests bill data for one month, optionally filtered by a business type.
     */
    public void getCreditBillMonthData(Integer month, String type) {
        Observer observer = new Observer<CommPojo<CreditBillMonthListData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CreditBillMonthListData> dataCommPojo) {
                mView.getCreditBillMonthSuccess(dataCommPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                // ResponBodyUtil gets the error and the view first, then the view's failure
                // callback runs.
                ResponBodyUtil.handleError(mView, e);
                mView.getCreditBillTransListFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        Map<String, Object> map = new HashMap<>();
        // A null type leaves businessType out of the map instead of sending a null value; for
        // example, (3, null) sends only id=3.
        if (type != null) {
            map.put("businessType", type);
        }
        map.put("id", month);
        new CreditBillMonthApi(this, map, observer).build().asynRequest();
    }

    public void getCreditBillTransListData(String date) {
        Observer observer = new Observer<CommListPojo<CreditBillMonthListData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<CreditBillMonthListData> bean) {
                mView.getCreditBillTransListSuccess(bean.getData());
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the month request, this error path skips ResponBodyUtil and only calls
                // the failure callback.
                mView.getCreditBillTransListFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        // The date string is passed to CreditBillTransListApi unchanged, with no parameter map.
        new CreditBillTransListApi(this, date, observer).build().asynRequest();
    }
}
