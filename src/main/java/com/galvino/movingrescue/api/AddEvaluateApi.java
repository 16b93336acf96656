/*
 * Sends a review evaluation: the ReviewEvaluateParam is converted by Param2JsonUtil.Param2Json,
 * not by Gson as in the sibling APIs, and passed to toAddEvaluate, with the observer receiving a
 * CommPojo of String.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.Param2JsonUtil;
import com.galvino.movingrescue.bean.ReviewEvaluateParam;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class AddEvaluateApi extends BaseApi<CommPojo<String>> {
    public AddEvaluateApi(FinalBasePresenter fbp, ReviewEvaluateParam param, Observer<CommPojo<String>> observer) {
        super(fbp, SingleManager.getApiServiceInstance().toAddEvaluate(Param2JsonUtil.Param2Json(param)), observer);
    }
}
