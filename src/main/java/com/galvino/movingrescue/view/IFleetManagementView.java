/*
 * View contract with a single callback delivering one FleetManagementNumberData object to the
 * implementer.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.FleetManagementNumberData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IFleetManagementView extends IBaseView{
    void getFleetManagementNumbersSuccessful(FleetManagementNumberData fleetManagementNumberData);
}
