/*
 * Fetches the per-status order counts for the "INSTALL_ORDER" kind and passes three of them to the
 * view: waiting, installed and cancelled. Nothing is shown while it loads, and errors go to
 * ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.OrderCountApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ShangCityStatusNum;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IInstallView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class InstallPresenter extends IBaseFragmentPresenter<IInstallView> {

    public InstallPresenter(IInstallView iView) {
        super(iView);
    }

    public void sendStatusOrder() {
        Observer<CommPojo<ShangCityStatusNum>> shangcityOrderObserver = new Observer<CommPojo<ShangCityStatusNum>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<ShangCityStatusNum> shangCityStatusNumCommPojo) {

                // A response without data leaves the view untouched, so the counts it already
                // shows stay as they were.
                if (shangCityStatusNumCommPojo.getData()!=null) {
                    mView.onInstallStatusSuccess(shangCityStatusNumCommPojo.getData().getWaitFix(),shangCityStatusNumCommPojo.getData().getInstalled(),shangCityStatusNumCommPojo.getData().getCancel());

                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The "INSTALL_ORDER" string selects which kind of order the counts cover. The request is
        // sent as soon as it is built.
        OrderCountApi api = new OrderCountApi(this, "INSTALL_ORDER", shangcityOrderObserver);
        api.build().asynRequest();
    }

}
