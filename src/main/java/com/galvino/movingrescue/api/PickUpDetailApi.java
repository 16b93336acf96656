/*
 * Passes the map unchanged to getPickUpDetail and delivers the CommPojo<PickUpSettingDetail> reply
 * to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class PickUpDetailApi extends BaseApi<CommPojo<PickUpSettingDetail>> {
    public PickUpDetailApi(FinalBasePresenter presenter, Map<String,Object> map, Observer<CommPojo<PickUpSettingDetail>> observer) {
        // Unlike the JSON-body requests in this package, the map is not serialized here; how its
        // entries are encoded is left to getPickUpDetail's declaration.
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .getPickUpDetail(
                                map
                        )
                ,
                observer);
    }
}
