/*
 * Pages through the warehouse's stock-in list; the caller supplies the query map and gets
 * StockInListPage inside CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StockInListPage;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

//分页获取仓库的入库列表
public class StockInListApi extends BaseApi<CommPojo<StockInListPage>> {
    /**
     * The map, including any page values, is passed to stockInList as it stands, and no defaults
     * are added.
     */
    public StockInListApi(FinalBasePresenter finalBasePresenter, Map<String, Object> param, Observer<CommPojo<StockInListPage>> observer) {
        super(finalBasePresenter, SingleManager.getApiServiceInstance().stockInList(param), observer);
    }

}
