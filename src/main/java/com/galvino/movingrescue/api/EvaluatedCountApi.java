package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ItemEvaluatedForMiniAppVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 评价计数
 */
public class EvaluatedCountApi extends BaseApi<CommPojo<ItemEvaluatedForMiniAppVO>>
{
    public EvaluatedCountApi(FinalBasePresenter presenter, int itemId, Observer<CommPojo<ItemEvaluatedForMiniAppVO>> observer)
    {
        // Only the itemId is sent. The reply is a single ItemEvaluatedForMiniAppVO, not a list.
        super(presenter, SingleManager.getApiServiceInstance().evaluatedCount(itemId), observer);
    }
}
