/*
 * Both methods take a request int, and onSuccess adds an Object while commitFaile adds a String.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IReturnGoodsAddresTickView extends IBaseView {

    void onSuccess(int request, Object extra);

    void commitFaile(int request, String message);
}
