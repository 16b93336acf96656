/*
 * Queries the current invoice qualification state with no arguments and passes the CommPojo of
 * InvoiceQualificationStateData to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InvoiceQualificationStateData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class InvoiceQualificationStateApi extends BaseApi<CommPojo<InvoiceQualificationStateData>> {

    public InvoiceQualificationStateApi(FinalBasePresenter fb, Observer<CommPojo<InvoiceQualificationStateData>> o) {
        // The request observable is taken from the shared service instance while the constructor
        // runs, before it is handed to BaseApi.
        super(fb, SingleManager.getApiServiceInstance().getInvoiceQualificationState(), o);
    }
}
