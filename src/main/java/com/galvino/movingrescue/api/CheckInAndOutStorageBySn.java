/*
 * Sends a scanned URL to checkInAndOutStorageBySn and hands that call's result, typed to
 * CommPojo<CheckInAndOutVO>, to BaseApi along with the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckInAndOutVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CheckInAndOutStorageBySn extends BaseApi<CommPojo<CheckInAndOutVO>> {
    /**
     * scanUrl travels as a plain String argument rather than a JSON request body, unlike the map-
     * and bean-based requests here.
     */
    public CheckInAndOutStorageBySn(FinalBasePresenter presenter, String scanUrl, Observer<CommPojo<CheckInAndOutVO>> observer) {
        // Goes through getNewApiServiceInstance, not getApiServiceInstance. The scanned URL
        // reaches checkInAndOutStorageBySn unchanged, with no local validation.
        super(presenter, SingleManager.getNewApiServiceInstance().checkInAndOutStorageBySn(scanUrl),observer);
    }
}
