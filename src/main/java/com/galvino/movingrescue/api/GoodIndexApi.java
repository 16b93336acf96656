/*
 * Requests the combined data for the barter home page. It serializes a GoodsIndexParams object to
 * JSON with Gson and sends it to goodIndex on the getNewApiServiceInstance service. The observer
 * is typed for CommPojo<GoodIndexData>.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.GoodIndexData;
import com.galvino.movingrescue.bean.GoodsIndexParams;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 易货首页 综合返回
 */
public class GoodIndexApi extends BaseApi<CommPojo<GoodIndexData>> {

    public GoodIndexApi(FinalBasePresenter presenter, GoodsIndexParams params, Observer<CommPojo<GoodIndexData>> observer) {
        // Gson leaves null fields of params out of the JSON by default.
        super(presenter, SingleManager.getNewApiServiceInstance().goodIndex(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
