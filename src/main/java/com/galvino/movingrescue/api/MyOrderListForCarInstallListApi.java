/*
 * Loads an order list for car installs through myrderListForCarInstallList. The params map is
 * passed unchanged, and the response is typed as MyInstallListData, the same type the install-list
 * request uses.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MyInstallListData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class MyOrderListForCarInstallListApi extends BaseApi<CommPojo<MyInstallListData>> {

    public MyOrderListForCarInstallListApi(FinalBasePresenter p, Map<String,Object> params, Observer<CommPojo<MyInstallListData>> observer){
        super(p, SingleManager.getApiServiceInstance().myrderListForCarInstallList(params), observer);
    }

}
