/*
 * Fetches one motorcade by its int id. It passes the service call, the presenter and an observer
 * typed for CommPojo<GetMotorcadeBean> to BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.GetMotorcadeBean;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 获取车队
 */
public class GetMotorcadeApi extends BaseApi<CommPojo<GetMotorcadeBean>> {

    /**
     * motorcadeId is a primitive, so it is never null; zero or negative ids are not rejected here.
     */
    public GetMotorcadeApi(FinalBasePresenter presenter, int motorcadeId, Observer<CommPojo<GetMotorcadeBean>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getMotorcade(motorcadeId), observer);
    }
}
