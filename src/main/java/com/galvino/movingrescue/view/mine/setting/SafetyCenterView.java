/*
 * Marker contract that adds nothing beyond the shared base view.
 */
package com.galvino.movingrescue.view.mine.setting;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface SafetyCenterView extends IBaseView {
}
