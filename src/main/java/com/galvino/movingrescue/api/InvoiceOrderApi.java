/*
 * Fetches the invoice order list with no arguments. The reply is a CommListPojo of InvoiceOrderVO,
 * a list wrapper rather than the CommPojo that single-value calls use.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.InvoiceOrderVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class InvoiceOrderApi extends BaseApi<CommListPojo<InvoiceOrderVO>> {
    public InvoiceOrderApi(FinalBasePresenter fb, Observer<CommListPojo<InvoiceOrderVO>> o) {
        super(fb, SingleManager.getApiServiceInstance().invoiceOrders(), o);
    }
}
