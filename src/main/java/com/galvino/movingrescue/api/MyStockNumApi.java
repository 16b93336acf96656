/*
 * Builds the myStockNum request for one stock id and hands it to BaseApi, typed so the observer
 * receives a CommPojo holding a single nested MyStocksData.MyStockData.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MyStocksData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class MyStockNumApi extends BaseApi<CommPojo<MyStocksData.MyStockData>> {
    /**
     * stockId is a primitive int, so callers cannot pass null; it goes straight to myStockNum with
     * no range check here.
     */
    public MyStockNumApi(FinalBasePresenter presenter, int stockId, Observer<CommPojo<MyStocksData.MyStockData>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .myStockNum(
                                stockId
                        )
                ,
                observer);
    }
}
