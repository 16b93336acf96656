/*
 * Starts a rights request through MyRightsApi for the bound VITSView, with errors routed to
 * ResponBodyUtil.handleError together with that view.
 */
package com.galvino.movingrescue.presenter.mine;

import com.galvino.movingrescue.api.MyRightsApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StoreRightsVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.VITSView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class VTISPresenter extends IBasePresenter<VITSView> {
    public VTISPresenter(VITSView vitsView) {
        super(vitsView);
    }

    /**
     * The request takes no parameters; the wrapper gets only this presenter and the observer, and
     * no loading indicator is shown on subscribe.
     */
    public void sendMyRightsApi() {
        Observer<CommPojo<StoreRightsVO>> observer = new Observer<CommPojo<StoreRightsVO>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<StoreRightsVO> storeRightsVOCommPojo) {

            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new MyRightsApi(this, observer).build().asynRequest();
    }
}
