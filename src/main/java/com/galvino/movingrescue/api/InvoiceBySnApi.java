/*
 * Looks up an invoice by its sn and passes the reply, whose data is a plain String, to the
 * observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class InvoiceBySnApi extends BaseApi<CommPojo<String>> {

    public InvoiceBySnApi(FinalBasePresenter fb, String sn, Observer<CommPojo<String>> o) {
        // The sn is handed to invoiceBySn unchanged while the constructor runs.
        super(fb, SingleManager.getApiServiceInstance().invoiceBySn(sn), o);
    }
}
