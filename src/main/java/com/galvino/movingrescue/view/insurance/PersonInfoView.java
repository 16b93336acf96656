/*
 * Base-view contract with a single argument-free success signal.
 */
package com.galvino.movingrescue.view.insurance;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface PersonInfoView extends IBaseView {

    void success();
}
