/*
 * Requests ReceiveInfoVO data through receiveInfo on the general service instance and hands the
 * CommPojo-wrapped result to the caller's observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ReceiveInfoVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 查询接收中心基本信息
 */
public class ReceiveInfoApi extends BaseApi<CommPojo<ReceiveInfoVO>> {

    public ReceiveInfoApi(FinalBasePresenter mPresenter, Observer<CommPojo<ReceiveInfoVO>> observer) {
        // receiveInfo takes no arguments, so every instance issues an identical request.
        super(mPresenter, SingleManager.getApiServiceInstance().receiveInfo(), observer);
    }
}
