/*
 * Loads the cart list for a position. The caller's latitude and longitude plus LocationManager's
 * ad codes go to the four-argument cartItems overload, and a list of CartItemsData is expected in
 * CommListPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.CartItemsData;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 购物车列表
 */

public class CartListApi extends BaseApi<CommListPojo<CartItemsData>> {
    /**
     * The coordinates come from the caller, but the ad codes come from LocationManager.
     */
    public CartListApi(FinalBasePresenter presenter, double latitude,double longitude, Observer<CommListPojo<CartItemsData>> observer) {
        // Like CarItemIdApi, this needs getAMapLocation() to be non-null.
        super(presenter, SingleManager.getApiServiceInstance().cartItems(latitude,longitude,LocationManager.cityAdCode,LocationManager.getInstance().getAMapLocation().getAdCode()), observer);
    }
}
