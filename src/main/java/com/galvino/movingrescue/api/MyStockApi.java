/*
 * Wraps the myStock request from the main API service for BaseApi, so its CommPojo<MyStocksData>
 * reply reaches the given observer alongside the given presenter.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MyStocksData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class MyStockApi extends BaseApi<CommPojo<MyStocksData>> {
    /**
     * The map is forwarded untouched as myStock's only argument; the request object is built while
     * the super arguments are evaluated, so it exists once construction finishes.
     */
    public MyStockApi(FinalBasePresenter presenter, Map<String,Object> map, Observer<CommPojo<MyStocksData>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .myStock(
                                map
                        )
                ,
                observer);
    }
}
