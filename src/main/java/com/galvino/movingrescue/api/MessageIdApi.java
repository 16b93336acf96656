/*
 * Fetches one record by its numeric id through messageById. The response is typed as wrapped
 * OrderData, and the id is passed as given, without any range check.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class MessageIdApi extends BaseApi<CommPojo<OrderData>> {


    public MessageIdApi(FinalBasePresenter p, int id, Observer<CommPojo<OrderData>> observer){
        super(p, SingleManager.getApiServiceInstance().messageById(id), observer);
    }

}
