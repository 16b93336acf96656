/*
 * Queries one product's stock page by page. The caller's map holds the query values, and the reply
 * is a CommPageInfo of StockDetailVO inside CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StockDetailVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

//查询商品的库存信息
public class StockDetailApi extends BaseApi<CommPojo<CommPageInfo<StockDetailVO>>> {
    /**
     * The map is handed to stockDetail as it stands; the caller has to put in any paging keys,
     * because this constructor adds none.
     */
    public StockDetailApi(FinalBasePresenter finalBasePresenter, Map<String, Object> param, Observer<CommPojo<CommPageInfo<StockDetailVO>>> observer) {
        super(finalBasePresenter, SingleManager.getApiServiceInstance().stockDetail(param), observer);
    }
}
