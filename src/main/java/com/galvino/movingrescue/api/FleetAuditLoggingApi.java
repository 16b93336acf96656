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
    public FleetAuditLoggingApi(FinalBasePresenter presenter, Observer<CommPojo<CommPageInfo<FleetAuditLoggingData>>> observer)
    {
        // No page number or size is passed, so the CommPageInfo returned reflects whatever paging
        // the service applies on its own.
        super(presenter, SingleManager.getApiServiceInstance().getFleetAuditLoggingData(), observer);
    }
}
