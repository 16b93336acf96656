/*
 * View contract whose only member is a no-argument onRefresh callback.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IFleetAuditLoggingView extends IBaseView{
    void onRefresh();
}
