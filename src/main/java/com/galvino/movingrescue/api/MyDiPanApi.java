/*
 * Requests the rights data for one id from myDiPanRights. Unlike most requests here, it goes
 * through the separate getNewApiServiceInstance service, and the wrapped StoreBoundarBean result
 * reaches the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StoreBoundarBean;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 底盘权益
 */
public class MyDiPanApi extends BaseApi<CommPojo<StoreBoundarBean>> {

    public MyDiPanApi(FinalBasePresenter p, int id, Observer<CommPojo<StoreBoundarBean>> observer){
        super(p, SingleManager.getNewApiServiceInstance().myDiPanRights(id), observer);
    }

}
