/*
 * Requests the policy plan for one int id from myPolicyPlan. The wrapped MyPolicyData result is
 * handed to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MyPolicyData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class MyPolicyApi extends BaseApi<CommPojo<MyPolicyData>> {

    public MyPolicyApi(FinalBasePresenter p, int id, Observer<CommPojo<MyPolicyData>> observer){
        super(p, SingleManager.getApiServiceInstance().myPolicyPlan(id), observer);
    }

}
