/*
 * Passes a car number and an int type to checkBind on the second API service instance and delivers
 * a CommPojo<OneBindCheckData> reply to the observer via BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OneBindCheckData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class OneBindCheckApi extends BaseApi<CommPojo<OneBindCheckData>> {
    public OneBindCheckApi(FinalBasePresenter presenter, String carNo, int type, Observer<CommPojo<OneBindCheckData>> observer) {
        // Like OneBindApi, this obtains its service from getNewApiServiceInstance; carNo and type
        // are forwarded by position with no checks.
        super(presenter,
                SingleManager.getNewApiServiceInstance()
                        .checkBind(
                                carNo,
                                type
                        )
                ,
                observer);
    }
}
