package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StoreBoundaryPopupBean;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//摩摩详情地理围栏弹窗信息获取
public class StoreBoundaryPopupApi extends BaseApi<CommPojo<StoreBoundaryPopupBean>> {


    /**
     * storeId is an int, so it can never be null, and the call goes through
     * getNewApiServiceInstance, not getApiServiceInstance.
     */
    public StoreBoundaryPopupApi(FinalBasePresenter finalBasePresenter, int storeId,Observer<CommPojo<StoreBoundaryPopupBean>> observer) {
        super(finalBasePresenter, SingleManager.getNewApiServiceInstance().showStoreBoundaryPopup(storeId), observer);
    }


}
