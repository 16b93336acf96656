/*
 * Queries the record of one invoice by invoiceNumber and hands the CommPojo of InvoiceRecordData
 * to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InvoiceRecordData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class InvoiceRecordApi extends BaseApi<CommPojo<InvoiceRecordData>> {

    public InvoiceRecordApi(FinalBasePresenter fb, String invoiceNumber, Observer<CommPojo<InvoiceRecordData>> o) {
        // invoiceNumber is passed straight to queryInvoiceRecord without any check.
        super(fb, SingleManager.getApiServiceInstance().queryInvoiceRecord(invoiceNumber), o);
    }
}
