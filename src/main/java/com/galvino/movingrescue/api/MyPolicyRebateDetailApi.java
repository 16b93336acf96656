/*
 * Loads the rebate detail entries for one policy id via myPolicyRebateDetail. The reply comes as a
 * list wrapper of MyPolicyRebateDetailData, which BaseApi passes to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.MyPolicyRebateDetailData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class MyPolicyRebateDetailApi extends BaseApi<CommListPojo<MyPolicyRebateDetailData>> {

    public MyPolicyRebateDetailApi(FinalBasePresenter p, int id, Observer<CommListPojo<MyPolicyRebateDetailData>> observer){
        super(p, SingleManager.getApiServiceInstance().myPolicyRebateDetail(id), observer);
    }

}
