/*
 * Fetches item details for one item id, sending the current coordinates and two ad codes from
 * LocationManager along with it. A list of ItemDetailVOBean entries is expected in CommListPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.GoodItemIdData;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CarItemIdApi extends BaseApi<CommListPojo<GoodItemIdData.ItemDetailVOBean>> {

    /**
     * getAMapLocation() must return a non-null location here, or the constructor throws a
     * NullPointerException before BaseApi runs.
     */
    public CarItemIdApi(FinalBasePresenter presenter, int itemId, Observer<CommListPojo<GoodItemIdData.ItemDetailVOBean>> observer) {
        // The location is read when the request is built.
        super(presenter, SingleManager.getApiServiceInstance().carItemId(itemId, LocationManager.getInstance().getAMapLocation().getLatitude(),LocationManager.getInstance().getAMapLocation().getLongitude(), LocationManager.cityAdCode, LocationManager.getInstance().getAMapLocation().getAdCode()), observer);
    }
}
