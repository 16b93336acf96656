/*
 * Sends the map to bindCodeWithCar and registers the observer for a CommPojo<String> reply through
 * BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class OneBindApi extends BaseApi<CommPojo<String>> {
    public OneBindApi(FinalBasePresenter presenter, Map<String,Object> map, Observer<CommPojo<String>> observer) {
        // This call goes through getNewApiServiceInstance rather than the getApiServiceInstance
        // used by most other request classes here, so it is served by that second service
        // instance.
        super(presenter,
                SingleManager.getNewApiServiceInstance()
                        .bindCodeWithCar(
                                map
                        )
                ,
                observer);
    }
}
