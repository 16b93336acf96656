/*
 * Drives an order detail screen through three asynchronous requests. Each request is built as an
 * API object from this presenter, its inputs and an RxJava Observer, then sent with
 * build().asynRequest(). The Observers show the view's loading toast on subscribe and dismiss it
 * when a result arrives. The order-info result goes straight to the view, the install-info result
 * opens a dialog, and the virtual-number result starts a phone call. The presenter holds no state,
 * so every result reaches the screen through mView.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CreateVirtualTelphoneApi;
import com.galvino.movingrescue.api.InstallInfoByIdApi;
import com.galvino.movingrescue.api.OrderInfoByIdApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InstallSituation;
import com.galvino.movingrescue.fragment.dialog.InstallSituationDialogFragment;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.InstallOrderDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.bean.ShangCityOrder;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class InstallOrderDetailPresenter extends IBasePresenter<InstallOrderDetailView> {
    public InstallOrderDetailPresenter(InstallOrderDetailView iView) {
        super(iView);
    }

    /**
     * Fetches one order by id and passes the response data to onOrderInfoSuccess as it arrives,
     * with no null check.
     */
    public void sendOrderInfoById(int orderId) {
        Observer<CommPojo<ShangCityOrder>> shangcityOrderObserver = new Observer<CommPojo<ShangCityOrder>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ShangCityOrder> commPojo) {
                mView.dismissLoadingDialog();
                mView.onOrderInfoSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        OrderInfoByIdApi api = new OrderInfoByIdApi(this, orderId, shangcityOrderObserver);
        api.build().asynRequest();
    }

    public void sendInstallInfoById(int orderId) {
        // Install-situation records open in a dialog only when the list has at least one entry. An
        // empty or null list just dismisses the loading indicator and shows nothing.
        Observer<CommListPojo<InstallSituation>> shangcityOrderObserver = new Observer<CommListPojo<InstallSituation>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<InstallSituation> commPojo) {
                mView.dismissLoadingDialog();
                if (commPojo.getData() != null && commPojo.getData().size() > 0) {
                    InstallSituationDialogFragment fragment = new InstallSituationDialogFragment(mView.getRxAppCompatActivity(), commPojo.getData());
                    fragment.show(mView.getRxAppCompatActivity().getSupportFragmentManager(), "InstallSituationDialogFragment");
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        InstallInfoByIdApi api = new InstallInfoByIdApi(this, orderId, shangcityOrderObserver);
        api.build().asynRequest();
    }

    /**
     * Asks the server for a virtual number for calling phoneTo, then dials a number whether the
     * request succeeds or fails.
     */
    public void sendCreateVirtualTelphone(String phoneTo) {
        Map<String, Object> maps = new HashMap<>();
        Observer<CommPojo<String>> shangcityOrderObserver = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                // The returned number is used only when the response reports success and carries
                // data. For example, a failed response that still has data dials phoneTo itself.
                Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + (commPojo.isSuccess() && commPojo.getData() != null ? commPojo.getData() : phoneTo));
            }

            @Override
            public void onError(Throwable e) {
                // On error the loading indicator is dismissed here and phoneTo is dialled
                // directly, so a failed request still places the call.
                mView.dismissLoadingDialog();
                Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + phoneTo);
            }

            @Override
            public void onComplete() {

            }
        };
        // The map is filled after the Observer is built but before the API object that reads it is
        // created.
        maps.put("phoneTo", phoneTo);
        CreateVirtualTelphoneApi api = new CreateVirtualTelphoneApi(this, maps, shangcityOrderObserver);
        api.build().asynRequest();
    }
}
