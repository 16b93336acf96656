/*
 * Fetches the home page order figures with a no-argument getHomeOperationData call. It hands that
 * call, with the presenter and an observer typed for CommPojo<HomeOperationOrderData>, to BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.HomeOperationOrderData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 首页 订单数据
 */
public class HomeOperationDataApi extends BaseApi<CommPojo<HomeOperationOrderData>> {

    public HomeOperationDataApi(FinalBasePresenter presenter, Observer<CommPojo<HomeOperationOrderData>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getHomeOperationData(), observer);
    }
}
