package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//拒收上报内容
public class ReturnGoodsContentApi extends BaseApi<CommPojo<ReturnDataBean>> {

    /**
     * itemReturnId is forwarded unchanged to returnGoodsContentRecoder. As an int, it cannot carry
     * leading zeros or values beyond int range.
     */
    public ReturnGoodsContentApi(FinalBasePresenter mPresenter, int itemReturnId, Observer<CommPojo<ReturnDataBean>> observer) {
        super(mPresenter, SingleManager.getApiServiceInstance().returnGoodsContentRecoder(itemReturnId), observer);
    }
}
