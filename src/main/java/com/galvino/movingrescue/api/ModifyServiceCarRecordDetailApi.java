/*
 * Loads the detail of one service-car modify record. The int recordId is passed unchanged to
 * getServiceCarModifyRecordDetail, and the wrapped ModifyServiceCarRecordDetailData is delivered
 * to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ModifyServiceCarRecordDetailData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ModifyServiceCarRecordDetailApi extends BaseApi<CommPojo<ModifyServiceCarRecordDetailData>> {

    public ModifyServiceCarRecordDetailApi(FinalBasePresenter p, int recordId, Observer<CommPojo<ModifyServiceCarRecordDetailData>> observer){
        super(p, SingleManager.getApiServiceInstance().getServiceCarModifyRecordDetail(recordId), observer);
    }

}
