/*
 * Lists service cars for a store order. It combines the caller's orderUuid with the current
 * coordinates and the city code, all read from location singletons when the object is built.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ListServiceCarByStoreData;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.service.LocationLatLngUtil;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ListServiceCarByStoreApi extends BaseApi<CommListPojo<ListServiceCarByStoreData>> {

    public ListServiceCarByStoreApi(FinalBasePresenter fb, int orderUuid,
                                    Observer<CommListPojo<ListServiceCarByStoreData>> o) {
        // The arguments go in the order orderUuid, latitude, longitude, cityAdCode. Only one area
        // code is sent here, whereas IteamApi also sends the AMap location's own code.
        super(fb, SingleManager.getApiServiceInstance()
                .listServiceCarByStore(orderUuid, LocationLatLngUtil.getInstance().getLatLng().latitude,
                        LocationLatLngUtil.getInstance().getLatLng().longitude, LocationManager.cityAdCode), o);
    }
}
