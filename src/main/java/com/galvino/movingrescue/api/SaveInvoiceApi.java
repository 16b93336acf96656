/*
 * Submits an invoice request by serializing an InvoiceInfoParams bean to JSON and posting it to
 * saveInvoice. The CommPojo<String> reply is delivered to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.params.InvoiceInfoParams;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//提交发票申请
public class SaveInvoiceApi extends BaseApi<CommPojo<String>> {

    public SaveInvoiceApi(FinalBasePresenter mPresenter, InvoiceInfoParams params, Observer<CommPojo<String>> observer) {
        // The bean's field names become the JSON keys. Fields left null are not sent, because Gson
        // omits them by default.
        super(mPresenter, SingleManager.getApiServiceInstance().saveInvoice(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }

}
