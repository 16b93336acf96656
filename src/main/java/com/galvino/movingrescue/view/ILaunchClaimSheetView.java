/*
 * Marker view contract adding nothing to IBaseView.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface ILaunchClaimSheetView extends IBaseView{
}
