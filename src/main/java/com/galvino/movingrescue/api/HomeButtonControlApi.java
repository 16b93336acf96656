/*
 * Fetches the data that controls the home page with a no-argument getHomeButtonControlData call.
 * It hands that call, with the presenter and an observer typed for
 * CommPojo<HomeButtonControlData>, to BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.HomeButtonControlData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 首页控制数据
 */
public class HomeButtonControlApi extends BaseApi<CommPojo<HomeButtonControlData>> {

    public HomeButtonControlApi(FinalBasePresenter presenter, Observer<CommPojo<HomeButtonControlData>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getHomeButtonControlData(), observer);
    }
}
