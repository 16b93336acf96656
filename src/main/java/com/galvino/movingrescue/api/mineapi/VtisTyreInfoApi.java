/*
 * Prepares the request that uploads VTIS photo information, whose result type is an Integer. It
 * turns the map into a JSON body for upLoadPhoto and gives the call to BaseApi with the presenter
 * and observer.
 */
package com.galvino.movingrescue.api.mineapi;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.mine.InstallInfoPresenter;

import gov.lanrario.lunzi.base.classes.BaseApi;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * VTIS 照片信息接口
 */
public class VtisTyreInfoApi extends BaseApi<CommPojo<Integer>> {

    public VtisTyreInfoApi(InstallInfoPresenter presenter, Map<String, Object> map, Observer<CommPojo<Integer>> observer) {
        // The map is converted to JSON here, as given; no keys are added or checked before
        // sending.
        super(presenter, SingleManager.getApiServiceInstance().upLoadPhoto(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))),observer);
    }
}
