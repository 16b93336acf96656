/*
 * Sends transNo and canceled to notifyTrans on the main API service; the observer gets a CommPojo
 * whose payload is a plain String.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class NotifyTransApi extends BaseApi<CommPojo<String>> {
    /**
     * canceled is a String, not a boolean, and both values go by position, so swapping them at a
     * call site still compiles.
     */
    public NotifyTransApi(FinalBasePresenter presenter, String transNo, String canceled, Observer<CommPojo<String>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .notifyTrans(
                                transNo,
                                canceled
                        )
                ,
                observer);
    }
}
