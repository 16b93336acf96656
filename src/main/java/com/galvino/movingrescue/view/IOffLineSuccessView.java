/*
 * Marker view contract that declares no members of its own.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IOffLineSuccessView extends IBaseView{
}
