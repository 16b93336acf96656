/*
 * View contract declaring the same two members as IModifyOldPhoneStep1View.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IModifyPhoneStep2View extends IBaseView {

    void startCaptchaCountDown(int seconds);
    void onChangeMobileSuccess();
}
