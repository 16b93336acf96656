/*
 * Fetches the counts of orders by status for the order view, but only once the account audit has
 * succeeded. The counts come back through an RxJava observer and go to the view as three separate
 * numbers.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.StatusOrderApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StatusOrderData;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.view.IOrderView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

public class ServicePresenter extends IBaseFragmentPresenter<IOrderView> {
    public ServicePresenter(IOrderView iView) {
        super(iView);
    }

    public void sendStatusOrder() {
        // The request goes out only when the application holds index data and its audit status
        // equals AccountAuditStatusEnum.SUCCESS; otherwise the method returns without touching the
        // view. The null check has to come first, because the second condition calls
        // getAuditStatus on the same object.
        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData() != null &&
                SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.SUCCESS) {
            Observer<CommPojo<StatusOrderData>> observer = new Observer<CommPojo<StatusOrderData>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(CommPojo<StatusOrderData> statusOrderDataCommPojo) {
                    // A response without data leaves the view as it was; otherwise the cancelled,
                    // finished and handled counts are passed in that order.
                    if (statusOrderDataCommPojo.getData() != null)
                        mView.onStatusOrderSuccess(statusOrderDataCommPojo.getData().getCancelNum(), statusOrderDataCommPojo.getData().getFinishNum(), statusOrderDataCommPojo.getData().getHandleNum());

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            };

            // The parameter map is empty, so StatusOrderApi receives no request parameters from
            // here.
            HashMap<String, Object> param = new HashMap<>();
            new StatusOrderApi(this, param, observer).build().asynRequest();
        }

    }

}
