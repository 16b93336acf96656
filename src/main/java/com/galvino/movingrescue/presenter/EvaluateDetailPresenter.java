/*
 * Fetches the evaluation detail of one item in an order and hands it to an IEvaluateDetailView,
 * with a loading toast shown while the request runs.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.EvaluateDetailApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ItemEvaluatedVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IEvaluateDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class EvaluateDetailPresenter extends IBasePresenter<IEvaluateDetailView> {
    public EvaluateDetailPresenter(IEvaluateDetailView mView) {
        super(mView);
    }
    //获取评价详情
    public void sendToAddEvaluated(String orderSn, int itemId) {
        // The loading toast appears on subscribe and is dismissed when a response arrives.
        // Failures go to ResponBodyUtil.handleError, which receives the view.
        Observer<CommPojo<ItemEvaluatedVO>> observer = new Observer<CommPojo<ItemEvaluatedVO>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommPojo<ItemEvaluatedVO> response) {

                mView.dismissLoadingDialog();
                // Data is forwarded without a success or null check.
                mView.getEvaluateDetailSuccess(response.getData());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // orderSn and itemId together pick the evaluated item, and the request starts at once.
        EvaluateDetailApi evaluateDetailApi = new EvaluateDetailApi(this, orderSn, itemId, observer).build();
        evaluateDetailApi.asynRequest();
    }

}
