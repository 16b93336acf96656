/*
 * View contract with a countdown callback that takes seconds and a no-argument success callback.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IModifyOldPhoneStep1View extends IBaseView {

    void startCaptchaCountDown(int seconds);

    void onChangeMobileSuccess();
}
