/*
 * Loads the platform protocol list for the agreement screen. getProtocols sends the caller's
 * params through ProtocolsApi and hands the resulting list to IAgreementView. A loading toast
 * shows from subscribe until a response arrives, and errors go to ResponBodyUtil.handleError with
 * the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ProtocolsApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ProtocolData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IAgreementView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

/**
 * @describe 平台协议 / 平台规则列表
 */
public class AgreementPresenter extends IBasePresenter<IAgreementView> {

    public AgreementPresenter(IAgreementView IView) {
        super(IView);
    }

    /**
     * Loads the protocols of the type in params ("protocolType"); the view gets the list, which is
     * null when the server sends none.
     */
    public void getProtocols(Map<String, Object> params) {
        Observer<CommListPojo<ProtocolData>> observer = new Observer<CommListPojo<ProtocolData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<ProtocolData> pojo) {
                // Dismissed on any response, with or without a list, before the view gets the
                // data.
                mView.dismissLoadingDialog();
                mView.getProtocolsSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The params are sent as given; their keys and values are not checked here.
        new ProtocolsApi(this, params, observer).build().asynRequest();
    }
}
