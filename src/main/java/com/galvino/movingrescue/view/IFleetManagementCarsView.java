/*
 * View contract pairing a no-argument onRefresh with a callback that receives a list of
 * FleetManagementCarsData.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.FleetManagementCarsData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IFleetManagementCarsView extends IBaseView{
    void onRefresh();
    void FleetCarsSuccessful(List<FleetManagementCarsData> fleetManagementCarsData);
}
