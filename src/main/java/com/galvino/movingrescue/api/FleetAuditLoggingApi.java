package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 审核列表
 */
public class FleetAuditLoggingApi extends BaseApi<CommPojo<CommPageInfo<FleetAuditLoggingData>>>
{
    public FleetAuditLoggingApi(FinalBasePresenter presenter, int page, Observer<CommPojo<CommPageInfo<FleetAuditLoggingData>>> observer)
    {
        // Only the page number is passed, so the CommPageInfo returned has the page size the
        // service applies on its own.
        super(presenter, SingleManager.getApiServiceInstance().getFleetAuditLoggingData(page), observer);
    }
}
