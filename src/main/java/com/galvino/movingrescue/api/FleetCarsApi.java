/*
 * Requests a page of fleet cars: the params map goes unchanged to getFleetCars, and BaseApi hands
 * the observer a CommPojo wrapping CommPageInfo of FleetManagementCarsData. The caller's map
 * supplies any paging and filter keys.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetManagementCarsData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class FleetCarsApi extends BaseApi<CommPojo<CommPageInfo<FleetManagementCarsData>>>
{
    public FleetCarsApi(FinalBasePresenter presenter, Map<String,Object> params, Observer<CommPojo<CommPageInfo<FleetManagementCarsData>>> observer)
    {
        super(presenter, SingleManager.getApiServiceInstance().getFleetCars(params), observer);
    }
}
