/*
 * Marker view contract that declares nothing beyond what IBaseView provides.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IInformationAuthMainView extends IBaseView{
}
