package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 审核详情
 */
public class FleetAuditLoggingDetailApi extends BaseApi<CommPojo<FleetAuditLoggingData>>
{
    public FleetAuditLoggingDetailApi(FinalBasePresenter presenter, Integer motorcadeId, Observer<CommPojo<FleetAuditLoggingData>> observer)
    {
        // motorcadeId is forwarded unchanged. The reply is one FleetAuditLoggingData, the same
        // type each page entry of FleetAuditLoggingApi holds.
        super(presenter, SingleManager.getApiServiceInstance().getFleetAuditLoggingDetail(motorcadeId), observer);
    }
}
