package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.TakeInvoiceLogisticsInfo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//售后拍照取发票窗口的快递公司和单号
public class TakeInvoiceLogisticsInfoApi extends BaseApi<CommPojo<TakeInvoiceLogisticsInfo>> {
    /**
     * express comes before logisticsNo. Both are Strings, so swapping them still compiles, and
     * the order must match takeInvoiceLogisticsInfo.
     */
    public TakeInvoiceLogisticsInfoApi(FinalBasePresenter finalBasePresenter, String express,String logisticsNo,Observer<CommPojo<TakeInvoiceLogisticsInfo>> observer) {
        super(finalBasePresenter, SingleManager.getApiServiceInstance().takeInvoiceLogisticsInfo(express,logisticsNo), observer);
    }

}
