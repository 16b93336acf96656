/*
 * Empty view contract that only inherits what IBaseView declares.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IBusinessDataInventoryDetailView extends IBaseView {
}
