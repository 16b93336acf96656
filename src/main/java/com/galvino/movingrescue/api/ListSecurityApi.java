/*
 * Requests a page of order security details. params is serialized to JSON and posted to
 * listSecurity, and the reply is a CommPojo holding a CommPageInfo of OrderSecurityDetailVO.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OrderSecurityDetailVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ListSecurityApi extends BaseApi<CommPojo<CommPageInfo<OrderSecurityDetailVO>>> {
    public ListSecurityApi(FinalBasePresenter fb, Map<String, Object> params, Observer<CommPojo<CommPageInfo<OrderSecurityDetailVO>>> o) {
        // Paging and filter values have to be in params, because they are sent only as fields of
        // the JSON body.
        super(fb, SingleManager.getApiServiceInstance().listSecurity(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), o);
    }
}
