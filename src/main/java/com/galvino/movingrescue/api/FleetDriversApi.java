/*
 * Requests a page of fleet drivers the same way FleetCarsApi requests cars: the params map goes
 * unchanged to getFleetDrivers, and the observer receives CommPageInfo of
 * FleetManagementDriversData inside a CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetManagementDriversData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class FleetDriversApi extends BaseApi<CommPojo<CommPageInfo<FleetManagementDriversData>>>
{
    public FleetDriversApi(FinalBasePresenter presenter, Map<String,Object> params, Observer<CommPojo<CommPageInfo<FleetManagementDriversData>>> observer)
    {
        super(presenter, SingleManager.getApiServiceInstance().getFleetDrivers(params), observer);
    }
}
