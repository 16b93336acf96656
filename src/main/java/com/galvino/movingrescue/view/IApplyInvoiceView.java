/*
 * View contract receiving a MoonIndexData result through a single success callback.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.MoonIndexData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IApplyInvoiceView extends IBaseView {

    void onMoonIndexSuccess(MoonIndexData moonIndexData);
}
