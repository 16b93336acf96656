package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 业务咨询
 */
public class FleetBusinessApi extends BaseApi<CommPojo<CommPageInfo<FleetAuditLoggingData>>>
{
    public FleetBusinessApi(FinalBasePresenter presenter, int page, Observer<CommPojo<CommPageInfo<FleetAuditLoggingData>>> observer)
    {
        // Reuses FleetAuditLoggingData as its page item type. Like the audit list, it sends only
        // the page number, no page size or filter arguments.
        super(presenter, SingleManager.getApiServiceInstance().getFleetBusiness(page), observer);
    }
}
