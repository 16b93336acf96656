/*
 * Fetches the store index for the apply-invoice screen through StoreIndexApi. On a response, the
 * data is stored on the application object through SingleManager before the view gets it, so later
 * reads from there see this result. Loading is shown from subscribe until a response, and errors
 * go to ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.StoreIndexApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IApplyInvoiceView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @describe 申请发票: the store index tells which invoice kinds the store may apply for.
 */
public class ApplyInvoicePresenter extends IBasePresenter<IApplyInvoiceView> {

    public ApplyInvoicePresenter(IApplyInvoiceView IView) {
        super(IView);
    }

    /** Loads the store index, keeps it on the application and hands it to the view. */
    public void sendMoonIndex() {
        Observer<CommPojo<MoonIndexData>> observer = new Observer<CommPojo<MoonIndexData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<MoonIndexData> pojo) {
                mView.dismissLoadingDialog();
                // Stored even when null, replacing any store index kept earlier.
                SingleManager.getLanrarioApplicationInstance().setMoonIndexData(pojo.getData());
                mView.onMoonIndexSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                // On an error the stored store index is left unchanged.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new StoreIndexApi(this, observer).build().asynRequest();
    }
}
