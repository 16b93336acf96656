/*
 * Wraps the parameterless checkPlatformOrderCheckApi call on the new API service instance in a
 * BaseApi typed to CommPojo<CheckPlatformOrderCheckData>.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckPlatformOrderCheckData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CheckPlatformOrderCheckApi extends BaseApi<CommPojo<CheckPlatformOrderCheckData>> {
    public CheckPlatformOrderCheckApi(FinalBasePresenter presenter, Observer<CommPojo<CheckPlatformOrderCheckData>> observer) {
        // The service method takes no arguments, so every instance issues an identical request.
        super(presenter, SingleManager.getNewApiServiceInstance().checkPlatformOrderCheckApi(),observer);
    }
}
