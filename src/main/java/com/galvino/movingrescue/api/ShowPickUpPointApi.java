/*
 * Fetches the pick-up point settings, returned as PickUpSettingDetail inside CommPojo, through
 * showPickUpPoint with no arguments.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ShowPickUpPointApi extends BaseApi<CommPojo<PickUpSettingDetail>> {
    public ShowPickUpPointApi(FinalBasePresenter finalBasePresenter, Observer<CommPojo<PickUpSettingDetail>> observer) {
        // Built on getApiServiceInstance; the presenter, the request and the observer are passed
        // to BaseApi in that order.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().showPickUpPoint(), observer);
    }
}
