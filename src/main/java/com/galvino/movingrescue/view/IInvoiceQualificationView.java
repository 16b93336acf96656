/*
 * View contract with a callback that receives InvoiceQualificationStateData and a parameterless
 * onSubmitSuccess callback.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.InvoiceQualificationStateData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IInvoiceQualificationView extends IBaseView{
    void onInvoiceQualificatioinState(InvoiceQualificationStateData invoiceQualificationState);

    void onSubmitSuccess();
}
