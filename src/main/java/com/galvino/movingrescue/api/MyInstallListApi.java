/*
 * Loads the install list by passing the caller's params map unchanged to myInstallList. The
 * wrapped MyInstallListData is delivered to the observer through BaseApi along with the presenter.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MyInstallListData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class MyInstallListApi extends BaseApi<CommPojo<MyInstallListData>> {

    public MyInstallListApi(FinalBasePresenter p, Map<String,Object> params, Observer<CommPojo<MyInstallListData>> observer){
        super(p, SingleManager.getApiServiceInstance().myInstallList(params), observer);
    }

}
