/*
 * Pages through the warehouse's stock-out list; the reply reuses StockInListPage, the same type
 * the stock-in list returns.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StockInListPage;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

//分页获取仓库的出库列表
public class StockOutApi extends BaseApi<CommPojo<StockInListPage>> {

    public StockOutApi(FinalBasePresenter finalBasePresenter, Map<String, Object> param, Observer<CommPojo<StockInListPage>> observer) {
        // The caller's map goes to stockOutList as given, so the paging and filter keys must be
        // filled in before construction.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().stockOutList(param), observer);
    }

}
