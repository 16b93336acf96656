/*
 * Lists service items for a region from the caller's id, coordinates and type, plus two area codes
 * read from location singletons.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ServiceItemVO;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.service.LocationLatLngUtil;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ListItemsByRegionApi extends BaseApi<CommListPojo<ServiceItemVO>> {

    public ListItemsByRegionApi(FinalBasePresenter fb, int id, double lat, double lon, String type,
                                Observer<CommListPojo<ServiceItemVO>> o) {
        // This call uses getNewApiServiceInstance, unlike the other calls here. lat and lon come
        // from the caller, but the second area code still comes from LocationLatLngUtil's AMap
        // location, not from those coordinates.
        super(fb, SingleManager.getNewApiServiceInstance().listItemsByRegion(id, lat, lon, type,
                        LocationManager.cityAdCode, LocationLatLngUtil.getInstance().getAMapLocation().getAdCode()),
                o);
    }
}
