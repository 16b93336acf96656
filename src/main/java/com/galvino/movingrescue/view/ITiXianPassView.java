/*
 * Extends IBaseView with an argumentless password notice and a countdown start that takes an int
 * time.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface ITiXianPassView extends IBaseView {

    void onAccountPasswordSuccess();

    void startCaptchaCountDown(int time);
}
