/*
 * Fetches the inventory summary of business data for one store and hands it to a fragment's view.
 * getBusinessDataInventory builds an observer and gives it, with storeId, to
 * BusinessDataInventoryApi, which starts the request. The observer shows a loading toast on
 * subscribe, then dismisses it and forwards getData() when data arrives. On error it only calls
 * ResponBodyUtil, so the view's success callback is skipped.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.BusinessDataInventoryApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BusinessDataInventoryData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IBusinessDataInventoryView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class BusinessDataInventoryPresenter extends IBaseFragmentPresenter<IBusinessDataInventoryView> {
    public BusinessDataInventoryPresenter(IBusinessDataInventoryView IView) {
        super(IView);
    }

    /**
     * storeId is boxed and may be null. It goes to BusinessDataInventoryApi unchanged.
     */
    public void getBusinessDataInventory(Integer storeId) {

        Observer<CommPojo<BusinessDataInventoryData>> commObserver = new
                Observer<CommPojo<BusinessDataInventoryData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoadingToast();
                    }

                    @Override
                    public void onNext(CommPojo<BusinessDataInventoryData> commPojo) {
                        mView.dismissLoadingDialog();
                        // getData() is forwarded without a null check, so the view decides what an
                        // empty payload means.
                        mView.onBusinessDataInventorySuccess(commPojo.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                };

        BusinessDataInventoryApi businessDataInventoryApi = new BusinessDataInventoryApi(this, storeId, commObserver);
        businessDataInventoryApi.build().asynRequest();
    }
}
