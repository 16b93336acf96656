/*
 * Requests the vehicle settings by calling userInfo with no arguments, so the reply arrives as
 * UserInfoData inside CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.UserInfoData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//车辆属性设置查询
public class ServiceCarIdApi extends BaseApi<CommPojo<UserInfoData>> {

    public ServiceCarIdApi(FinalBasePresenter finalBasePresenter,Observer<CommPojo<UserInfoData>> observer) {
        // The request is made on getApiServiceInstance and passed, with the presenter and
        // observer, to BaseApi.
        super(finalBasePresenter,SingleManager.getApiServiceInstance().userInfo(), observer);
    }
}
