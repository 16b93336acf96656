package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ModifyCarInfoData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ModifyCarInfoApi extends BaseApi<CommPojo<ModifyCarInfoData>> {

    /**
     * carId is a boxed Integer passed on unchanged. Nothing here checks for null before
     * getModifyCarInfo.
     */
    public ModifyCarInfoApi(FinalBasePresenter p, Integer carId, Observer<CommPojo<ModifyCarInfoData>> observer){
        super(p, SingleManager.getApiServiceInstance().getModifyCarInfo(carId), observer);
    }

}
