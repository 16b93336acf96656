/*
 * Submits a registration by posting a caller-built parameter map as JSON to returnGoodsExpress on
 * the general service instance. The CommPojo<String> reply reaches the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//拒收登记提交
public class ReturnGoodsExpressApi extends BaseApi<CommPojo<String>> {

    public ReturnGoodsExpressApi(FinalBasePresenter mPresenter, Map<String,Object> params, Observer<CommPojo<String>> observer) {
        // Gson turns the map into a JSON object, leaving out entries whose value is null. Nested
        // maps or lists become nested JSON.
        super(mPresenter, SingleManager.getApiServiceInstance().returnGoodsExpress(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
