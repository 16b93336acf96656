/*
 * Marker view contract that adds no members of its own to IBaseView.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IGalleryView extends IBaseView{

}
