/*
 * Fetches the list of months available for searching stock-out records and hands it to the view. A
 * loading toast shows while the single SearchMonthApi request runs. Success dismisses it and
 * passes the list on. Errors go to the shared response error handler.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.SearchMonthApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.SearchMonth;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IOutStorageRecordView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class OutStorageRecordPresenter extends IBaseFragmentPresenter<IOutStorageRecordView> {

    public OutStorageRecordPresenter(IOutStorageRecordView view) {
        super(view);
    }

    public void sendSearchMonth() {
        Observer observer = new Observer<CommListPojo<SearchMonth>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<SearchMonth> pojo) {
                mView.dismissLoadingDialog();
                // The month list is passed on as received, without checks for null or empty.
                mView.onSearchMonthSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                // No view callback runs on failure; the error handler alone decides what the user
                // sees.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new SearchMonthApi(this, observer).build().asynRequest();
    }
}
