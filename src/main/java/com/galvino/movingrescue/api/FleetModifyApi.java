/*
 * Updates a fleet by serializing an AddFleetRequest, the same type FleetAddApi uses, into an
 * application/json body for modifyFleet; the reply is a CommPojo of String instead of the Integer
 * that FleetAddApi receives.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddFleetRequest;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FleetModifyApi extends BaseApi<CommPojo<String>>
{
    public FleetModifyApi(FinalBasePresenter presenter, AddFleetRequest params, Observer<CommPojo<String>> observer)
    {
        super(presenter, SingleManager.getApiServiceInstance().modifyFleet(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
