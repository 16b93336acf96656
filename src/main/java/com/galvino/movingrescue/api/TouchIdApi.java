package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//指纹密码
public class TouchIdApi extends BaseApi<CommPojo<String>> {

    /**
     * deviceId comes after the observer and is passed unchecked to getTouchId on
     * getNewApiServiceInstance.
     */
    public TouchIdApi(FinalBasePresenter finalBasePresenter, Observer<CommPojo<String>> observer, String deviceId) {
        super(finalBasePresenter, SingleManager.getNewApiServiceInstance().getTouchId(deviceId), observer);
    }
}
