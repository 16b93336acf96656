/*
 * Requests waiting orders for the home list. It sends the caller's latitude and longitude, the
 * static LocationManager.cityAdCode and the ad code of LocationManager's current location.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.HomeOrderData;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 *  首页List 订单
 */
public class HomeOrderApi extends BaseApi<CommListPojo<HomeOrderData>> {
    public HomeOrderApi(FinalBasePresenter presenter,double latitude,double longitude, Observer<CommListPojo<HomeOrderData>> observer) {
        // Here the second ad code comes from LocationManager's instance, not from
        // LocationLatLngUtil, and it is read at construction.
        super(presenter, SingleManager.getApiServiceInstance().waitingOrder(latitude, longitude, LocationManager.cityAdCode, LocationManager.getInstance().getAMapLocation().getAdCode()), observer);
    }
}
