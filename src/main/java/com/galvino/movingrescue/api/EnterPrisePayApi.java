/*
 * Starts an enterprise payment: Gson serializes the EnterprisePayRequest into an application/json
 * body for enterprisePay, and BaseApi, typed to CommPojo of EnterprisePayResultData, forwards the
 * reply to the observer.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.EnterprisePayRequest;
import com.galvino.movingrescue.manager.SingleManager;
import com.qs.moduleshop.model.bean.EnterprisePayResultData;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EnterPrisePayApi extends BaseApi<CommPojo<EnterprisePayResultData>>
{
    /**
     * observer is declared as a raw Observer, so the compiler does not tie it to CommPojo of
     * EnterprisePayResultData, and callers must pass one that accepts that type.
     */
    public EnterPrisePayApi(FinalBasePresenter presenter, EnterprisePayRequest params, Observer observer)
    {
        super(presenter, SingleManager.getApiServiceInstance().enterprisePay(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
