package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.TireInfoVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 根据条形码查询该轮胎
 */
public class DetailSerialApi extends BaseApi<CommListPojo<TireInfoVO>>
{
    /**
     * A single orderItemId still yields a CommListPojo of TireInfoVO, so callers must handle zero or
     * several tires.
     */
    public DetailSerialApi(FinalBasePresenter presenter, int orderItemId, Observer<CommListPojo<TireInfoVO>> observer)
    {
        super(presenter, SingleManager.getApiServiceInstance().detailSerial(orderItemId), observer);
    }
}
