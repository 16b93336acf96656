/*
 * Sends a scan result to one of two server checks and reports back to the scan view: a
 * quality-assurance lookup by sn, and an in/out-of-storage call by scanned URL. Each method builds
 * its own observer and request object and starts it at once; the two share only the view. When
 * data arrives the observer closes the loading toast and passes the payload to a method-specific
 * success callback. On error ResponBodyUtil handles the throwable first, then a method-specific
 * fail callback runs.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CheckInAndOutStorageBySn;
import com.galvino.movingrescue.api.CheckQualityAssuranceBySnApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckInAndOutVO;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ICZXingView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @describe 扫码
 */
public class CZXingPresenter extends IBasePresenter<ICZXingView> {
    public CZXingPresenter(ICZXingView IView) {
        super(IView);
    }

    /**
     * sn is passed to CheckQualityAssuranceBySnApi unchanged, and nothing here checks it for null
     * or blank.
     */
    public void sendCheckQualityAssuranceBySn(String sn) {

        Observer<CommPojo<CheckQualityAssuranceVO>> commPojoObserver = new Observer<CommPojo<CheckQualityAssuranceVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CheckQualityAssuranceVO> commPojo) {
                mView.dismissLoadingDialog();
                mView.onCheckQualityAssuranceBySnSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // The fail callback runs after handleError, so the view gets its own callback,
                // success or fail, for each request that ends in onNext or onError.
                mView.onCheckQualityAssuranceBySnFail();
            }

            @Override
            public void onComplete() {

            }
        };

        CheckQualityAssuranceBySnApi checkQualityAssuranceBySnApi = new CheckQualityAssuranceBySnApi(this, sn,
                commPojoObserver);
        checkQualityAssuranceBySnApi.build().asynRequest();
    }

    /**
     * 调用入仓/出仓接口
     */
    public void sendCheckInAndOutStorageBySn(String scanUrl) {

        // Same flow as the quality check. Nothing here chooses in or out, because the request
        // carries only scanUrl.
        Observer<CommPojo<CheckInAndOutVO>> commPojoObserver = new Observer<CommPojo<CheckInAndOutVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CheckInAndOutVO> commPojo) {
                mView.dismissLoadingDialog();
                mView.onCheckInAndOutStorageBySnSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // Mirrors the quality check: the generic error handling runs first, then the
                // storage-specific fail callback.
                mView.onCheckInAndOutStorageBySnFail();
            }

            @Override
            public void onComplete() {

            }
        };

        // scanUrl reaches CheckInAndOutStorageBySn unparsed, and this method extracts nothing from
        // it.
        CheckInAndOutStorageBySn checkInAndOutStorageBySn = new CheckInAndOutStorageBySn(this, scanUrl,
                commPojoObserver);
        checkInAndOutStorageBySn.build().asynRequest();
    }
}
