/*
 * Wraps the request for the store data's last update time. It takes no parameters and passes the
 * getBusinessDataDeadline call, with the presenter and observer, to BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.DeadlineData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 获取商家数据最后更新时间
 */

public class BusinessDataDeadlineApi extends BaseApi<CommPojo<DeadlineData>> {

    public BusinessDataDeadlineApi(FinalBasePresenter presenter, Observer<CommPojo<DeadlineData>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getBusinessDataDeadline(), observer);
    }
}
