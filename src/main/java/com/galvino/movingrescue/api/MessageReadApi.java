/*
 * Marks a single message as read by sending its id to setMessageRead. The service's wrapped
 * Integer reply is delivered to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MessageData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class MessageReadApi extends BaseApi<CommPojo<Integer>> {


    public MessageReadApi(FinalBasePresenter p, Observer<CommPojo<Integer>> observer, MessageData data){
        // The id is turned into text first, so an id of 42 is sent as "42". A null data throws
        // NullPointerException before any service call is made.
        super(p, SingleManager.getApiServiceInstance().setMessageRead(String.valueOf(data.getId())), observer);
    }

}
