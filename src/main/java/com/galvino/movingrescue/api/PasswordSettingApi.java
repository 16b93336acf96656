/*
 * Posts the map as a JSON body to passwordSetting; the observer receives a CommPojo<Boolean>
 * through BaseApi.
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

public class PasswordSettingApi extends BaseApi<CommPojo<Boolean>> {
    public PasswordSettingApi(FinalBasePresenter presenter, Map<String,Object> map, Observer<CommPojo<Boolean>> observer) {
        // The map is sent whole via Gson with content type application/json; no keys are added,
        // checked or removed here, so the caller decides the field names.
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .passwordSetting(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))
                        )
                ,
                observer);
    }
}
