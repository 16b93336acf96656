package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.InvoiceSimpleVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * Fetches invoice summaries for a buyer name. buyerName and invoiceTypeEnum are passed in that
 * order, so keep them matched to invoiceSimpleInfo.
 */
public class InvoiceSimpleInfoApi extends BaseApi<CommListPojo<InvoiceSimpleVO>> {
    public InvoiceSimpleInfoApi(FinalBasePresenter fb, String buyerName, String invoiceTypeEnum, Observer<CommListPojo<InvoiceSimpleVO>> o) {
        super(fb, SingleManager.getApiServiceInstance().invoiceSimpleInfo(buyerName, invoiceTypeEnum), o);
    }
}
