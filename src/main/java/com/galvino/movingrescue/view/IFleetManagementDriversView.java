/*
 * View contract pairing a parameterless onRefresh with a callback that receives a list of
 * FleetManagementDriversData entries.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.FleetManagementDriversData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IFleetManagementDriversView extends IBaseView{
    void onRefresh();
    void getFleetDriversSuccessful(List<FleetManagementDriversData> fleetManagementDriversData);

}
