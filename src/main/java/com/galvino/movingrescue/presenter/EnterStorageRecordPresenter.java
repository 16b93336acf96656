/*
 * Fetches the months that can be searched on the stock-in record screen and passes them to the
 * view's onSearchMonthSuccess. A loading toast is shown on subscribe and dismissed when a reply
 * arrives, and errors go to ResponBodyUtil.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.SearchMonthApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.SearchMonth;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IEnterStorageRecordView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class EnterStorageRecordPresenter extends IBaseFragmentPresenter<IEnterStorageRecordView> {
    public EnterStorageRecordPresenter(IEnterStorageRecordView view) {
        super(view);
    }

    public void sendSearchMonth() {

        Observer mObserver = new Observer<CommListPojo<SearchMonth>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<SearchMonth> bean) {
                mView.dismissLoadingDialog();
                // The month list is forwarded without a null or empty check.
                mView.onSearchMonthSuccess(bean.getData());
            }

            @Override
            public void onError(Throwable e) {
                // Showing the error, including any loading state, is left to ResponBodyUtil with
                // this view.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new SearchMonthApi(this, mObserver).build().asynRequest();
    }
}
