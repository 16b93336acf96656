package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.FleetManagementNumberData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class FleetManagementNumbersApi extends BaseApi<CommPojo<FleetManagementNumberData>>
{
    public FleetManagementNumbersApi(FinalBasePresenter presenter, Integer motorcadeId, Observer<CommPojo<FleetManagementNumberData>> observer)
    {
        // Takes only the motorcade id. The reply is a single FleetManagementNumberData object
        // rather than a paged list.
        super(presenter, SingleManager.getApiServiceInstance().getFleetManagemenNumbers(motorcadeId), observer);
    }
}
