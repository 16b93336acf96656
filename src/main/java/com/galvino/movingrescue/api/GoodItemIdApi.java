/*
 * Fetches one goods item by its id, sent together with location data. That data is the caller's
 * latitude and longitude, the static LocationManager.cityAdCode and the ad code of the location
 * held by LocationLatLngUtil.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.GoodItemIdData;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.service.LocationLatLngUtil;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 根据具体id 获取对应商品信息
 */
public class GoodItemIdApi extends BaseApi<CommPojo<GoodItemIdData>> {

    public GoodItemIdApi(FinalBasePresenter presenter, int itemId, double latitude, double
            longitude,
                         Observer<CommPojo<GoodItemIdData>> observer) {
        // The two ad codes come from different sources, and both are read when the object is
        // built, not when the reply arrives.
        super(presenter, SingleManager.getApiServiceInstance().goodItemId(itemId,
                latitude, longitude, LocationManager.cityAdCode,
                LocationLatLngUtil.getInstance().getAMapLocation().getAdCode()), observer);
    }
}
