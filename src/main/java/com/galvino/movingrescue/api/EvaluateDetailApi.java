package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ItemEvaluatedVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 查看评价详情
 */
public class EvaluateDetailApi extends BaseApi<CommPojo<ItemEvaluatedVO>>
{
    public EvaluateDetailApi(FinalBasePresenter presenter, String orderNo, int itemId, Observer<CommPojo<ItemEvaluatedVO>> observer)
    {
        // orderNo and itemId go to getEvaluateDetail unchanged. Nothing here checks orderNo for null
        // or empty.
        super(presenter, SingleManager.getApiServiceInstance().getEvaluateDetail(orderNo, itemId), observer);
    }
}
