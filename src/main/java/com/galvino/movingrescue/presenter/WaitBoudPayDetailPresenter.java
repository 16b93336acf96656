/*
 * Drives the unpaid order security detail screen. It fetches one order's detail by id and cancels
 * such an order, sending each result to IWaitBoudPayDetailView. Both calls show a loading toast on
 * subscribe, dismiss it on the first reply, and pass failures to ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CancelbzjOrderApi;
import com.galvino.movingrescue.api.DetailByOrderIdApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OrderSecurityDetailVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IWaitBoudPayDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class WaitBoudPayDetailPresenter extends IBasePresenter<IWaitBoudPayDetailView> {

    public WaitBoudPayDetailPresenter(IWaitBoudPayDetailView iBaseActivityView) {
        super(iBaseActivityView);
    }

    //按订单id获取详情
    public void sendDetailByOrderId(int id) {
        // A reply with null data only dismisses the loading toast, so onDetailSuccess never
        // receives null.
        Observer<CommPojo<OrderSecurityDetailVO>> observer = new Observer<CommPojo<OrderSecurityDetailVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<OrderSecurityDetailVO> data) {
                mView.dismissLoadingDialog();
                if (data.getData() != null)
                    mView.onDetailSuccess(data.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new DetailByOrderIdApi(this, id, observer).build().asynRequest();
    }


    //取消订单
    public void cancelOrder(Map<String, Object> map) {
        // The caller builds the whole request map, which goes to CancelbzjOrderApi unchanged. The
        // reply body is ignored, and success is signalled only through onCancelOrderSuccess.
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> data) {
                mView.dismissLoadingDialog();
                mView.onCancelOrderSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new CancelbzjOrderApi(this, map, observer).build().asynRequest();
    }
}
