/*
 * Drives the paid order security detail screen through a single call, which fetches one order's
 * detail by id from DetailByOrderIdApi and hands it to IWaitPayHistoryDetailView.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.DetailByOrderIdApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OrderSecurityDetailVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IWaitPayHistoryDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WaitPayHistoryDetailPresenter extends IBasePresenter<IWaitPayHistoryDetailView> {

    public WaitPayHistoryDetailPresenter(IWaitPayHistoryDetailView iBaseActivityView) {
        super(iBaseActivityView);
    }

    //用于已缴纳详情页数据
    public void sendDetailByOrderId(int id) {
        // Shows a loading toast on subscribe and dismisses it on the reply. Null data is skipped,
        // so onDetailSuccess only receives a value. Failures go to ResponBodyUtil.handleError
        // without this observer dismissing the toast itself.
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


}
