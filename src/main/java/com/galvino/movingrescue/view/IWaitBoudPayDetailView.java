/*
 * Extends IBaseView with a method taking an OrderSecurityDetailVO and a no-argument
 * onCancelOrderSuccess.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.OrderSecurityDetailVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IWaitBoudPayDetailView extends IBaseView {

    void onDetailSuccess(OrderSecurityDetailVO data);

    void onCancelOrderSuccess();
}
