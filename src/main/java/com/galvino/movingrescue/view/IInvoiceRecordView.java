/*
 * View contract with one callback delivering a single InvoiceRecordData object, not a list.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.InvoiceRecordData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IInvoiceRecordView extends IBaseView{
    void onGetInvoiceRecordSuccessful(InvoiceRecordData invoiceRecordData);
}
