/*
 * Loads the detail of one modify record by passing recordId unchanged to getModifyRecordDetail.
 * The wrapped ModifyRecordDetailData is delivered to the observer that the caller supplies through
 * BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ModifyRecordDetailData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ModifyRecordDetailApi extends BaseApi<CommPojo<ModifyRecordDetailData>> {

    public ModifyRecordDetailApi(FinalBasePresenter p, int recordId, Observer<CommPojo<ModifyRecordDetailData>> observer){
        super(p, SingleManager.getApiServiceInstance().getModifyRecordDetail(recordId), observer);
    }

}
