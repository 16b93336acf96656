package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.EnterAndOutStorageRecordData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//出库记录详情
public class StockOutDetailApi extends BaseApi<CommPojo<EnterAndOutStorageRecordData>> {
    /**
     * sn is passed as is, with no null or empty check here. The reply type is shared with
     * SubmmitOutStorageDetailApi.
     */
    public StockOutDetailApi(FinalBasePresenter finalBasePresenter,String sn, Observer<CommPojo<EnterAndOutStorageRecordData>> observer) {
        super(finalBasePresenter, SingleManager.getApiServiceInstance().stockOutDetail(sn), observer);
    }

}
