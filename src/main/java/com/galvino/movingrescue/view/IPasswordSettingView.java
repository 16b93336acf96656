/*
 * Extends IBaseView with a single argumentless notification, onPasswordSettingSuccess.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IPasswordSettingView extends IBaseView {

    void onPasswordSettingSuccess();

}
