/*
 * Fetches the shop's stock list as a CommListPojo of StockItemsVO, through one call that takes no
 * arguments.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.StockItemsVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//获取本店的库存列表
public class StockItemsApi extends BaseApi<CommListPojo<StockItemsVO>> {
    public StockItemsApi(FinalBasePresenter finalBasePresenter, Observer<CommListPojo<StockItemsVO>> observer) {
        // The request comes from getApiServiceInstance and goes, with the presenter and observer,
        // to BaseApi.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().stockItems(), observer);
    }

}
