/*
 * Asks the server to email a bill. It converts a DownloadCreditRecordParams bean with
 * Param2JsonUtil.Param2Json and sends the result to sendCreditBillToMail on the new service
 * instance.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.Param2JsonUtil;
import com.galvino.movingrescue.bean.DownloadCreditRecordParams;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 发送账单到邮箱
 */
public class SendCreditBillToMailApi extends BaseApi<CommPojo<String>> {
    public SendCreditBillToMailApi(FinalBasePresenter mPresenter, DownloadCreditRecordParams params, Observer<CommPojo<String>> observer) {
        // The conversion runs before BaseApi receives the call, so the parameters are fixed when
        // the object is constructed.
        super(mPresenter, SingleManager.getNewApiServiceInstance().sendCreditBillToMail(Param2JsonUtil.Param2Json(params)), observer);
    }
}
