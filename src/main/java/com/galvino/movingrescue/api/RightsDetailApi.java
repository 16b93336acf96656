/*
 * Requests RightsDetailVO data through rightsDetail with no arguments and passes the
 * CommPojo-wrapped reply to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.RightsDetailVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 查询权益包详情
 */
public class RightsDetailApi extends BaseApi<CommPojo<RightsDetailVO>> {

    public RightsDetailApi(FinalBasePresenter mPresenter, Observer<CommPojo<RightsDetailVO>> observer) {
        // Every instance issues an identical request, because nothing caller-specific is sent.
        super(mPresenter, SingleManager.getApiServiceInstance().rightsDetail(), observer);
    }
}
