/*
 * Serializes ClaimAuditingParams to JSON and posts it through getClaimListData on the default API
 * service, expecting a CommPojo that holds ClaimData.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ClaimAuditingParams;
import com.galvino.movingrescue.bean.ClaimData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClaimListApi extends BaseApi<CommPojo<ClaimData>> {
    public ClaimListApi(FinalBasePresenter presenter, ClaimAuditingParams param, Observer<CommPojo<ClaimData>> observer) {
        // The body carries only the bean's non-null fields, since Gson skips nulls by default.
        // Because the MediaType has no charset, OkHttp adds UTF-8.
        super(presenter, SingleManager.getApiServiceInstance().getClaimListData( RequestBody.create(
                MediaType.parse("application/json"),new Gson().toJson(param))),observer);
    }
}
