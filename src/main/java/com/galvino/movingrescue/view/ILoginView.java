/*
 * View contract for login success and failure, captcha request state, a countdown length in
 * seconds, and a customer service phone string.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface ILoginView extends IBaseView {

    void loginSuccess();


    void startGetCode();
    void getCodeFailed();
    void startCaptchaCountDown(int seconds);

    void fingerLoginFailed();

    void setCustomerServicePhone(String mobile);

    void loginFailed();
}
