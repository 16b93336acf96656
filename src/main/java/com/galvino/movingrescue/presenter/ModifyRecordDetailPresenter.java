/*
 * Loads one modification record by id and hands its data to the view, showing a loading toast
 * while the request runs and dismissing it on success.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ModifyRecordDetailApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ModifyRecordDetailData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IModifyRecordDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ModifyRecordDetailPresenter extends IBasePresenter<IModifyRecordDetailView> {

    public ModifyRecordDetailPresenter(IModifyRecordDetailView mView) {
        super(mView);
    }

    public void sendModifyRecordDetailRequest(int id) {

        Observer<CommPojo<ModifyRecordDetailData>> observer = new Observer<CommPojo<ModifyRecordDetailData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ModifyRecordDetailData> commPojo) {
                // The loading indicator is dismissed before onUserinfoSuccess, and the data is
                // forwarded as returned, without a null check.
                mView.dismissLoadingDialog();
                mView.onUserinfoSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                // A failure runs only handleError; this observer does not dismiss the loading
                // indicator itself.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

        };
        new ModifyRecordDetailApi(this, id, observer).build().asynRequest();
    }
}
