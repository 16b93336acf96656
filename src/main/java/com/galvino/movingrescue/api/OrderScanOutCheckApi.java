/*
 * Reads three entries from the map and passes them as separate arguments to orderScanOutCheck,
 * with the raw Response<String> going to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import retrofit2.Response;

public class OrderScanOutCheckApi extends BaseApi<Response<String>> {
    public OrderScanOutCheckApi(FinalBasePresenter presenter, Map<String,Object> map, Observer<Response<String>> observer) {
        // The map is expected to hold qrCodeMessage, orderSn and token, passed in that fixed
        // order; an absent key yields null from get, and a null map throws NullPointerException
        // before super runs.
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .orderScanOutCheck(
                                map.get("qrCodeMessage"),
                                map.get("orderSn"),
                                map.get("token")
                        )
                ,
                observer);
    }
}
