package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 地区数据
 */
public class AreaApi extends BaseApi<CommListPojo<AreaData>> {

    public AreaApi(FinalBasePresenter basePresenter, boolean isChilds , Observer<CommListPojo<AreaData>> observer) {
        // Uses getNewApiServiceInstance instead of the getApiServiceInstance used by the other
        // APIs; isChilds is passed to getAreaData unchanged.
        super(basePresenter, SingleManager.getNewApiServiceInstance().getAreaData(isChilds), observer);

    }

}
