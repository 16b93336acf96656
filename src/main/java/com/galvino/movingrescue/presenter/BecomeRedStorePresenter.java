/*
 * Submits one store's red-store audit request and tells the bound view when it succeeds.
 * sendRedAudit puts storeId into a parameter map and builds an observer that shows a loading toast
 * on subscribe, dismisses it and signals success on data, and passes failures to ResponBodyUtil.
 * RedAuditApi then sends the request with both.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.RedAuditApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IBecomeRedStoreView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 成为红铺
 */
public class BecomeRedStorePresenter extends IBasePresenter<IBecomeRedStoreView> {
    public BecomeRedStorePresenter(IBecomeRedStoreView IView) {
        super(IView);
    }

    public void sendRedAudit(int storeId) {

        Map<String, Object> params = new HashMap<>();
        // The int is boxed to Integer, so the map never holds null for storeId, and 0 is sent as
        // 0.
        params.put("storeId", storeId);



        Observer<CommPojo<String>> commPojoObserver = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                // The CommPojo payload is not read, so any emitted value counts as a successful
                // audit request.
                mView.onRedAuditSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        RedAuditApi redAuditApi = new RedAuditApi(this, params, commPojoObserver);
        redAuditApi.build().asynRequest();
    }
}
