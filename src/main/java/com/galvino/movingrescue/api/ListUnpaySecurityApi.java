/*
 * Requests a page of unpaid order security records. params is posted as a JSON body to
 * listUnpaySecurity, and the reply is a CommPojo of CommPageInfo of OrderSecurityVO.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OrderSecurityVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ListUnpaySecurityApi extends BaseApi<CommPojo<CommPageInfo<OrderSecurityVO>>> {


    public ListUnpaySecurityApi(FinalBasePresenter fb, Map<String, Object> params, Observer<CommPojo<CommPageInfo<OrderSecurityVO>>> o) {
        // This is built the same way as ListSecurityApi, but the page items are OrderSecurityVO
        // rather than OrderSecurityDetailVO.
        super(fb, SingleManager.getApiServiceInstance().listUnpaySecurity(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), o);
    }
}
