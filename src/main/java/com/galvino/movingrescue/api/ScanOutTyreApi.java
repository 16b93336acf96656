/*
 * Checks a scanned stock-out code by posting a parameter map as JSON and returning
 * CommPojo<CheckCodeData>. The three-argument constructor calls checkStockOutCode. Adding any int
 * as a fourth argument switches to returnCheckStockOutCode with the same body format and observer.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ScanOutTyreApi extends BaseApi<CommPojo<CheckCodeData>> {

    /**
     * This path is taken whenever no trailing int is given.
     */
    public ScanOutTyreApi(FinalBasePresenter mPresenter, Map<String,Object> params, Observer<CommPojo<CheckCodeData>> observer) {
        super(mPresenter, SingleManager.getApiServiceInstance().checkStockOutCode(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }

    // 额外的 int 参数仅用于区分重载，调用退货出库码校验接口
    public ScanOutTyreApi(FinalBasePresenter mPresenter, Map<String,Object> params, Observer<CommPojo<CheckCodeData>> observer,int index) {
        // index never reaches the request, so values such as 0 and 7 build identical calls.
        super(mPresenter, SingleManager.getApiServiceInstance().returnCheckStockOutCode(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }

}
