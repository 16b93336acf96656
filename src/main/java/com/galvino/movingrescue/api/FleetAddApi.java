/*
 * Creates a fleet by sending an AddFleetRequest as a JSON body to addFleet, and the CommPojo of
 * Integer reply goes to the observer via BaseApi. FleetModifyApi sends the same request type to
 * modifyFleet.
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

public class FleetAddApi extends BaseApi<CommPojo<Integer>>
{
    public FleetAddApi(FinalBasePresenter presenter, AddFleetRequest params, Observer<CommPojo<Integer>> observer)
    {
        // Null fields of params are dropped by default Gson and do not appear in the body.
        super(presenter, SingleManager.getApiServiceInstance().addFleet(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
