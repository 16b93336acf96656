/*
 * View contract with one callback that delivers a single FleetAuditLoggingData object to the
 * implementer.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.FleetAuditLoggingData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IFleetAuditLoggingDetailView extends IBaseView{
    void getFleetAuditLoggingDetailDataSuccessful(FleetAuditLoggingData fleetAuditLoggingData);
}
