/*
 * Fetches the list of SearchMonth entries through searchMonth, which takes no arguments, and
 * delivers the CommListPojo result to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.SearchMonth;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//查询代扣月份列表


public class SearchMonthApi extends BaseApi<CommListPojo<SearchMonth>> {

    public SearchMonthApi(FinalBasePresenter mPresenter, Observer<CommListPojo<SearchMonth>> observer) {
        // Nothing caller-specific is sent, so every instance makes the same request.
        super(mPresenter, SingleManager.getApiServiceInstance().searchMonth(), observer);
    }

}
