/*
 * Fetches a ReturnGoodsData record through returnGoodsRecoder. The caller's map is passed straight
 * to the service method instead of being turned into a JSON body as in neighbouring calls.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ReturnGoodsData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

//拒收记录
public class ReturnGoodsApi extends BaseApi<CommPojo<ReturnGoodsData>> {

    public ReturnGoodsApi(FinalBasePresenter mPresenter, Map<String, Object> params, Observer<CommPojo<ReturnGoodsData>> observer) {
        // Because the map is not serialized here, how its entries are encoded depends on the
        // returnGoodsRecoder declaration.
        super(mPresenter, SingleManager.getApiServiceInstance().returnGoodsRecoder(params), observer);
    }
}
