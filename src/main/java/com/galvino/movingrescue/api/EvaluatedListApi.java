/*
 * Fetches evaluations as one EvaluatedList by passing the params map straight to evaluatedList.
 * Unlike the JSON-body classes here, it does no Gson serialization, and the map reaches the
 * service method as is.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.EvaluatedList;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

/**
 * 评价列表
 */
public class EvaluatedListApi extends BaseApi<CommPojo<EvaluatedList>>
{
    public EvaluatedListApi(FinalBasePresenter presenter, Map<String, Object> params, Observer<CommPojo<EvaluatedList>> observer)
    {
        super(presenter, SingleManager.getApiServiceInstance().evaluatedList(params), observer);
    }
}
