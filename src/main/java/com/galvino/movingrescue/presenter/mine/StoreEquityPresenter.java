/*
 * Fetches the store-boundary popup configuration and submits the store's sales figures, both keyed
 * by the current store's id from the application's index data. Each method builds an observer,
 * wraps it in its own api class bound to this presenter and runs it with asynRequest. Both report
 * through the same view success hook: the popup fetch passes the response data, and a successful
 * submit passes null.
 */
package com.galvino.movingrescue.presenter.mine;

import android.util.Log;

import com.galvino.movingrescue.api.StoreBoundaryAppleApi;
import com.galvino.movingrescue.api.StoreBoundaryPopupApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StoreBoundRequestBean;
import com.galvino.movingrescue.bean.StoreBoundaryPopupBean;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.StoreQuityView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class StoreEquityPresenter extends IBasePresenter<StoreQuityView> {

    public StoreEquityPresenter(StoreQuityView view) {
        super(view);
    }

    /**
     * 获取弹窗配置
     */

    public void sendMyPolygonOptionApi() {
        // The store id is looked up when the method is called, so the request targets whichever
        // store the application holds at that moment.
        int storeId = SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getId();
        Observer subscriber = new Observer<CommPojo<StoreBoundaryPopupBean>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            // Neither observer in this class shows or dismisses a loading toast.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(CommPojo<StoreBoundaryPopupBean> result) {
                // The popup bean is forwarded without a success check, so success may receive null
                // here too.
                StoreBoundaryPopupBean resultDataBean = result.getData();
                Log.d("storeBoundary","请求完成");
                mView.success(resultDataBean);

            }
        };
        BaseApi api = new StoreBoundaryPopupApi(this, storeId, subscriber).build();
        api.asynRequest();
    }

    /**
     * 提交数据
     * @param saleCount
     * @param allSaleCount
     * @param description
     */

    public void commitApi(int saleCount, int allSaleCount, String description) {
        int storeId = SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getId();
        Observer subscriber = new Observer<CommPojo<String>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(CommPojo<String> result) {
                Log.d("result "+result,"请求完成");
                // A finished submit reuses success with null, so the view's success handler must
                // accept null. It is called only when the server accepted the submit; a refusal
                // shows the server's message.
                if (result.isSuccess()) {
                    mView.success(null);
                } else {
                    mView.showErrorToast(result.getMessage());
                }

            }
        };
        // The request bean is filled field by field with the store id, the caller's two sale
        // counts and the description, then passed to StoreBoundaryAppleApi, which builds the
        // request from it.
        StoreBoundRequestBean bean = new StoreBoundRequestBean();
        bean.storeId =storeId;
        bean.saleCount = saleCount;
        bean.allSaleCount = allSaleCount;
        bean.description = description;

        BaseApi api = new StoreBoundaryAppleApi(this,bean, subscriber).build();
        api.asynRequest();
    }
}
