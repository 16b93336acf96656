/*
 * Requests the credit function configuration for the current user and passes it to the view
 * through getCreditFunctionConfig. The request carries a fixed scene value and the user id taken
 * from the application state in SingleManager. Errors are ignored, so the view only hears about
 * replies that arrive.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CreditFunctionCloseApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CreditFunctionCloseData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.view.ICreditFunctionCloseView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CreditFunctionClosePresenter extends IBasePresenter<ICreditFunctionCloseView> {
    public CreditFunctionClosePresenter(ICreditFunctionCloseView view) {
        super(view);
    }

    public void getCreditFunction() {
        Observer observer = new Observer<CommPojo<CreditFunctionCloseData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CreditFunctionCloseData> bean) {
                mView.getCreditFunctionConfig(bean.getData());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        Map<String, Object> map = new HashMap<>();
        // The scene is always sent as the literal integer 3.
        map.put("scene", 3);
        // The user id is read from getMoonIndexData() without a null check, so that data must be
        // loaded first.
        map.put("userId", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserId());
        new CreditFunctionCloseApi(this, map, observer).build().asynRequest();
    }
}
