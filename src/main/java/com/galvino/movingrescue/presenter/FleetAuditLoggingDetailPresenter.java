/*
 * Fetches one audit-log record for a fleet id and hands it to the view, with a loading toast shown
 * while the request runs and errors routed through ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.FleetAuditLoggingDetailApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IFleetAuditLoggingDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class FleetAuditLoggingDetailPresenter extends IBasePresenter<IFleetAuditLoggingDetailView> {


    public FleetAuditLoggingDetailPresenter(IFleetAuditLoggingDetailView view) {
        super(view);
    }


    /**
     * fleetId is forwarded unchanged to FleetAuditLoggingDetailApi. One call issues exactly one
     * request.
     */
    public void getFleetAuditLoggingDetail(int fleetId) {
        Observer<CommPojo<FleetAuditLoggingData>> observer = new Observer<CommPojo<FleetAuditLoggingData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<FleetAuditLoggingData> fleetAuditLoggingCommPojo) {
                mView.dismissLoadingDialog();
                // A null response or null data dismisses the loading dialog but skips the success
                // callback, so the view only hears about usable records.
                if (fleetAuditLoggingCommPojo != null && fleetAuditLoggingCommPojo.getData() != null) {
                    mView.getFleetAuditLoggingDetailDataSuccessful(fleetAuditLoggingCommPojo.getData());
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
        new FleetAuditLoggingDetailApi(FleetAuditLoggingDetailPresenter.this, fleetId, observer).build().asynRequest();

    }
}
