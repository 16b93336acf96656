/*
 * Submits tyre inventory. The params object is turned into a JSON request body and passed to
 * submitTyre, and the reply reaches the observer as a CommPojo of InventorySubmitData.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InventorySubmitData;
import com.galvino.movingrescue.bean.InventorySubmitParams;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InventorySubmitTyreApi extends BaseApi<CommPojo<InventorySubmitData>> {

    public InventorySubmitTyreApi(FinalBasePresenter fb, InventorySubmitParams params, Observer<CommPojo<InventorySubmitData>> o) {
        // A new Gson serializes params each time the constructor runs, and a null params becomes
        // the JSON text null.
        super(fb, SingleManager.getApiServiceInstance()
                .submitTyre(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), o);
    }
}
