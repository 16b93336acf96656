/*
 * Loads one page of stock detail records and passes its list to an IKuCunMingXiView.
 * sendStockDetail forwards the caller's parameter map to StockDetailApi and starts the request.
 * Errors go to ResponBodyUtil.handleError, and the list is delivered only when the page data is
 * non-null.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.StockDetailApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StockDetailVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IKuCunMingXiView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class KuCunMingXiPresenter extends IBasePresenter<IKuCunMingXiView> {
    public KuCunMingXiPresenter(IKuCunMingXiView viewClass) {
        super(viewClass);
    }

    /**
     * The caller builds requestParam, including any paging keys, and it is sent as given. No
     * loading state is shown.
     */
    public void sendStockDetail(Map<String, Object> requestParam) {
        Observer<CommPojo<CommPageInfo<StockDetailVO>>> observer = new Observer<CommPojo<CommPageInfo<StockDetailVO>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull CommPojo<CommPageInfo<StockDetailVO>> commPojo) {
                if (commPojo.getData() != null) {
                    // Only the list is passed on, so the view never sees the other page info.
                    mView.onSuccess(commPojo.getData().getList());
                }
            }
        };
        new StockDetailApi(this, requestParam,observer).build().asynRequest();
    }
}
