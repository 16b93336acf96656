/*
 * Loads one service-car modification record by id and passes its data to the view. A loading toast
 * is shown on subscribe and dismissed on success.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ModifyServiceCarRecordDetailApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ModifyServiceCarRecordDetailData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IModifyServiceCarRecordDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ModifyServiceCarRecordDetailPresenter extends IBasePresenter<IModifyServiceCarRecordDetailView> {

    public ModifyServiceCarRecordDetailPresenter(IModifyServiceCarRecordDetailView mView) {
        super(mView);
    }

    public void sendModifyRecordDetailRequest(int id) {

        Observer<CommPojo<ModifyServiceCarRecordDetailData>> observer = new Observer<CommPojo<ModifyServiceCarRecordDetailData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ModifyServiceCarRecordDetailData> commPojo) {
                // The dismissal comes before getModifyServiceCarRecrodDetailSuccess, and the data
                // is forwarded as returned, without a null check.
                mView.dismissLoadingDialog();
                mView.getModifyServiceCarRecrodDetailSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                // A failure goes only to handleError; no dismiss call is made in this observer.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

        };
        // The id is passed straight to the request class without any range check.
        new ModifyServiceCarRecordDetailApi(this, id, observer).build().asynRequest();
    }

}
