/*
 * View contract handed CreditFunctionCloseData through a single callback.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CreditFunctionCloseData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface ICreditFunctionCloseView extends IBaseView {
    void getCreditFunctionConfig(CreditFunctionCloseData creditFunctionCloseData);
}
