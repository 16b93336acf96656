package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.InvoiceSimpleVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * Fetches invoice summaries for a service order. serviceOrderUuid and inType are passed in that
 * order, so keep them matched to invoiceSimpleInfo.
 */
public class InvoiceSimpleInfoApi extends BaseApi<CommListPojo<InvoiceSimpleVO>> {
    public InvoiceSimpleInfoApi(FinalBasePresenter fb, String serviceOrderUuid, String inType, Observer<CommListPojo<InvoiceSimpleVO>> o) {
        super(fb, SingleManager.getApiServiceInstance().invoiceSimpleInfo(serviceOrderUuid, inType), o);
    }
}
