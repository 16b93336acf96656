package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ReturnGoodsTickAddresBean;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//获取拒收物流号
public class ReturnGoodsGetLogApi extends BaseApi<CommPojo<ReturnGoodsTickAddresBean>> {

    /**
     * itemReturnId is forwarded unchanged to returnGoodsGetExpress. Nothing is validated here, so
     * zero or negative values still reach the service.
     */
    public ReturnGoodsGetLogApi(FinalBasePresenter mPresenter, int itemReturnId, Observer<CommPojo<ReturnGoodsTickAddresBean>> observer) {
        super(mPresenter, SingleManager.getApiServiceInstance().returnGoodsGetExpress(itemReturnId), observer);
    }
}
