/*
 * Lists items for the device's current position. The only caller input is the observer, because
 * the coordinates and area codes are read from location singletons when the object is built.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.Items;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.service.LocationLatLngUtil;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class IteamApi extends BaseApi<CommListPojo<Items>> {
    public IteamApi(FinalBasePresenter fb, Observer<CommListPojo<Items>> o) {
        // getLatLng() is called once for latitude and again for longitude. cityAdCode is a static
        // field, while the second code comes from the current AMap location.
        super(fb, SingleManager.getApiServiceInstance().iteams(LocationLatLngUtil.getInstance().getLatLng().latitude,
                LocationLatLngUtil.getInstance().getLatLng().longitude,
                LocationManager.cityAdCode, LocationManager.getInstance().getAMapLocation().getAdCode()), o);
    }
}
