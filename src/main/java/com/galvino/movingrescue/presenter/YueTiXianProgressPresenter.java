/*
 * Fetches the audit record of one withdrawal by id and shows it in the view.
 * sendWithdrawalAuditRecord passes the id and an RxJava observer to GetWithdrawalAuditRecordApi
 * and starts the request asynchronously. The loading toast shown on subscribe is dismissed both on
 * a reply and on an error.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.GetWithdrawalAuditRecordApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.EctoolsWithdrawalAuditVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IYueTiXianProgressView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class YueTiXianProgressPresenter extends IBasePresenter<IYueTiXianProgressView> {
    public YueTiXianProgressPresenter(IYueTiXianProgressView mView) {
        super(mView);
    }

    public void sendWithdrawalAuditRecord(String id) {
        Observer observer = new Observer<CommPojo<EctoolsWithdrawalAuditVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }
            @Override
            public void onNext(CommPojo<EctoolsWithdrawalAuditVO> tixianProgressPojo) {
                mView.dismissLoadingDialog();
                // A reply without data closes the loader but makes no success call, leaving the
                // view as it was.
                if (tixianProgressPojo.getData() != null){
                    mView.onWithdrawalAuditRecordSuccess(tixianProgressPojo.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The loader is closed before the error is handled, so it does not stay up after a
                // failure.
                mView.dismissLoadingDialog();
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        GetWithdrawalAuditRecordApi configApi = new GetWithdrawalAuditRecordApi(this, id, observer);
        configApi.build().asynRequest();
    }
}
