/*
 * Creates a carrier from the vehicle form data and moves on to tyre binding. mountCarrier ignores
 * a null request. Otherwise it posts the request through VtisMountCarrierApi with an observer that
 * shows loading on subscribe and dismisses it on the response. On success the integer the server
 * returns is taken as the new carrier id. The view is then told the carrier was created, and
 * TyreBindingActivity is opened with that id in the carrierId extra.
 */
package com.galvino.movingrescue.presenter.mine;

import com.galvino.movingrescue.activity.mine.TyreBindingActivity;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.mineapi.VtisMountCarrierApi;
import com.galvino.movingrescue.bean.mine.VtisEstablishCarRequest;
import com.galvino.movingrescue.enums.CarTypeEnum;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.EstablishCarView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 创建承运商
 */
public class EstablishCarPresenter extends IBasePresenter<EstablishCarView> {

    public EstablishCarPresenter(EstablishCarView view) {
        super(view);
    }

    /**
     * 车辆信息下一步验证
     * @param vtisEstablishCarRequest
     * @param carTypeEnum
     */
    public void checkToNext(VtisEstablishCarRequest vtisEstablishCarRequest, CarTypeEnum carTypeEnum) {

    }

    /**
     * 创建承运商
     * @param vtisEstablishCarRequest
     */
    public void mountCarrier(VtisEstablishCarRequest vtisEstablishCarRequest) {
        // A null request returns before any observer or loading toast is created, so the view gets
        // no callback at all.
        if(vtisEstablishCarRequest == null){
            return;
        }
        Observer subscriber = new Observer<CommPojo<Integer>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Integer> result) {
                mView.dismissLoadingDialog();
                if (result.isSuccess()) {
                    // getData returns an Integer that is unboxed here into the id passed on to the
                    // tyre-binding screen.
                    int carrierId = result.getData();
                    // The view's success hook runs first, and only then is the tyre-binding screen
                    // started from the view's activity.
                    mView.mountCarrierSuccess();
                    IntentUtil.pushExtra(mView.getRxAppCompatActivity(), TyreBindingActivity.class,"carrierId", carrierId, -1);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        BaseApi api = new VtisMountCarrierApi(this, vtisEstablishCarRequest, subscriber).build();
        api.asynRequest();
    }
}
