/*
 * Extends IBaseView and declares no methods beyond those it inherits.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface ShopActView extends IBaseView {
}
