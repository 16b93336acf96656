/*
 * View contract with a parameterless onRefresh and one callback that receives the
 * FleetManagementPlatFormOrdersData list as a whole.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.FleetManagementPlatFormOrdersData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IFleetManagementPlatFormOrdersView extends IBaseView{
    void onRefresh();
    void getFleetPlatFormSuccessful(List<FleetManagementPlatFormOrdersData> fleetManagementPlatFormOrdersData);

}
