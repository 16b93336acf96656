/*
 * Extends IBaseView with a success method receiving a String and a failure method receiving an int
 * code and a message.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface OrderScanOutView extends IBaseView {

    void onScanOutSuccess(String res);

    void onScanOutFail(int code, String msg);
}
