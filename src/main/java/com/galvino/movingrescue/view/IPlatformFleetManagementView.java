/*
 * Extends IBaseView with one method that receives a FleetManagementNumberData object for the
 * implementation to use.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.FleetManagementNumberData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IPlatformFleetManagementView extends IBaseView {

    void getFleetManagementNumbersSuccessful(FleetManagementNumberData data);
}
