/*
 * Requests a page of platform orders for fleet management: the caller's params map passes as is to
 * getFleetManagementPlatformOrders, and BaseApi delivers a CommPojo wrapping CommPageInfo of
 * FleetManagementPlatFormOrdersData to the observer. No keys are added here.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetManagementPlatFormOrdersData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class FleetManagementPlatformOrdersApi extends BaseApi<CommPojo<CommPageInfo<FleetManagementPlatFormOrdersData>>>
{
    public FleetManagementPlatformOrdersApi(FinalBasePresenter presenter, Map<String, Object> params, Observer<CommPojo<CommPageInfo<FleetManagementPlatFormOrdersData>>> observer)
    {
        super(presenter, SingleManager.getApiServiceInstance().getFleetManagementPlatformOrders(params), observer);
    }
}
