/*
 * Sends a scanned code to the quality-assurance lookup and relays the result to the bound
 * ISweepCodeView. Each call to sendCheckQualityAssuranceBySn builds one observer. The observer
 * shows a loading toast when subscribed and passes the response data to the view on success. On
 * error it reports through ResponBodyUtil and the view's fail callback.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CheckQualityAssuranceBySnApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ISweepCodeView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SweepCodePresenter extends IBasePresenter<ISweepCodeView> {


    public SweepCodePresenter(ISweepCodeView view) {
        super(view);
    }

    /**
     *  扫码结果
     */
    public void sendCheckQualityAssuranceBySn(String qrcode){
        Observer<CommPojo<CheckQualityAssuranceVO>> observer = new Observer<CommPojo<CheckQualityAssuranceVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CheckQualityAssuranceVO> models) {
                mView.dismissLoadingDialog();
                // Only the data part of the response wrapper reaches the view; the wrapper itself
                // is not passed on.
                mView.onCheckQualityAssuranceBySnSuccess(models.getData());
            }

            @Override
            public void onError(Throwable e) {
                // The shared error handler runs first, then the view is told separately so it can
                // react to the failed lookup.
                ResponBodyUtil.handleError(mView,e);
                mView.onCheckQualityAssuranceBySnFail();
            }

            @Override
            public void onComplete() {

            }
        };
        new CheckQualityAssuranceBySnApi(this,qrcode,observer).build().asynRequest();
    }


}
