/*
 * Posts a string map as JSON to the code method of the auth service instance and returns a
 * CommPojo with a String payload.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CodeApi extends BaseApi<CommPojo<String>> {
    /**
     * As in CheckTokenApi, the observer comes before the map in the argument list, so callers must
     * not assume the param-then-observer order used elsewhere.
     */
    public CodeApi(FinalBasePresenter presenter, Observer<CommPojo<String>> observer, Map<String, String> map) {
        super(presenter, SingleManager.getApiServiceAuthInstance().code( RequestBody.create(
                MediaType.parse("application/json"),new Gson().toJson(map))), observer);
    }
}
