/*
 * Fetches the service fee list for a carrier and shows it. getCost wraps the request for the given
 * carrierId in a BaseApi with an observer that shows loading when subscribed and dismisses it on
 * the response. It forwards the list to the view only when the call succeeded and returned a list.
 */
package com.galvino.movingrescue.presenter.mine;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.mine.VtisServiceFeeResult;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.ServiceFeeView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ServiceFeePresenter extends IBasePresenter<ServiceFeeView> {

    public ServiceFeePresenter(ServiceFeeView view) {
        super(view);
    }

    /**
     * 获取费用
     * @param carrierId
     */
    public void getCost(int carrierId) {
        Observer subscriber = new Observer<CommListPojo<VtisServiceFeeResult.DataBean>> () {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();

            }

            @Override
            public void onNext(CommListPojo<VtisServiceFeeResult.DataBean> result) {
                mView.dismissLoadingDialog();
                // An empty list still passes this check and reaches getCostSuccess; a failure flag
                // or a null list means no callback, with only the loading state dismissed.
                if (result.isSuccess() && result.getData()!=null){
                    List<VtisServiceFeeResult.DataBean> feeResultList = result.getData();
                    mView.getCostSuccess(feeResultList);
                }


            }

            @Override
            public void onComplete() {

            }
        };
        BaseApi api = new BaseApi(this, SingleManager.getApiServiceInstance().getCost(carrierId), subscriber).build();
        api.asynRequest();
    }
}
