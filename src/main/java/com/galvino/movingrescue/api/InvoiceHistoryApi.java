/*
 * Requests one page of invoice history. params goes to invoiceHistory as a map, not as a JSON
 * body, and the reply is a CommPojo wrapping a CommPageInfo of InvoiceVO.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InvoiceVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class InvoiceHistoryApi extends BaseApi<CommPojo<CommPageInfo<InvoiceVO>>> {
    public InvoiceHistoryApi(FinalBasePresenter fb, Map<String, Object> params, Observer<CommPojo<CommPageInfo<InvoiceVO>>> o) {
        super(fb, SingleManager.getApiServiceInstance().invoiceHistory(params), o);
    }
}
