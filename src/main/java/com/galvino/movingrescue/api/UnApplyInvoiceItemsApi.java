/*
 * Looks up invoice details for the given SKU ids before an invoice request, and replies with
 * UnApplyInvoiceVO inside CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.UnApplyInvoiceVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

//查询发票信息提交发票申请
public class UnApplyInvoiceItemsApi extends BaseApi<CommPojo<UnApplyInvoiceVO>> {

    public UnApplyInvoiceItemsApi(FinalBasePresenter finalBasePresenter, List<Integer> skuIds, Observer<CommPojo<UnApplyInvoiceVO>> observer) {
        // skuIds is passed as a List to unApplyInvoiceItems and is not turned into JSON here as
        // the body-posting calls are; the service method decides how it is encoded.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().unApplyInvoiceItems(skuIds), observer);
    }
}
