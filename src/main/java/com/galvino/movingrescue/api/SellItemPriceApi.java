/*
 * Fetches a SellItemPriceListBean through sellItemPrice. The caller's map is handed directly to
 * the service method rather than serialized into a JSON body.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.SellItemPriceListBean;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

/**
 * 商品价格列表
 */
public class SellItemPriceApi extends BaseApi<CommPojo<SellItemPriceListBean>> {

    public SellItemPriceApi(FinalBasePresenter mPresenter, Map<String, Object> params, Observer<CommPojo<SellItemPriceListBean>> observer) {
        // The encoding of the map's entries is set by the sellItemPrice declaration, not by this
        // class.
        super(mPresenter, SingleManager.getApiServiceInstance().sellItemPrice(params), observer);
    }

}
