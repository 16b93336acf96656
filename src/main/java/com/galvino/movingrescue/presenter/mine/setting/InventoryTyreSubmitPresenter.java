/*
 * Submits a tyre inventory through InventorySubmitTyreApi and tells the bound view the result:
 * onSubmitSuccess with the returned data when the response reports success, and onSubmitFailed
 * when it does not or when the request fails.
 */
package com.galvino.movingrescue.presenter.mine.setting;

import com.galvino.movingrescue.api.InventorySubmitTyreApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InventorySubmitData;
import com.galvino.movingrescue.bean.InventorySubmitParams;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.setting.InventoryTyreSubmitView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class InventoryTyreSubmitPresenter extends IBasePresenter<InventoryTyreSubmitView> {

    public InventoryTyreSubmitPresenter(InventoryTyreSubmitView view) {
        super(view);
    }


    /**
     * params goes to the wrapper without a null check. The loading toast is shown on subscribe,
     * and onNext does not dismiss it.
     */
    public void onSubmit(InventorySubmitParams params) {
        Observer<CommPojo<InventorySubmitData>> observer = new Observer<CommPojo<InventorySubmitData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<InventorySubmitData> resultCommPojo) {
                if (resultCommPojo.isSuccess()) {
                    mView.onSubmitSuccess(resultCommPojo.getData());
                } else {
                    mView.onSubmitFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                // onSubmitFailed runs before ResponBodyUtil.handleError, so the view's failure
                // path runs for both a rejected response and a request error.
                mView.onSubmitFailed();
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new InventorySubmitTyreApi(this, params, observer).build().asynRequest();
    }
}
