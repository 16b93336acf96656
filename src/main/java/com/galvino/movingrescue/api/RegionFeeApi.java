/*
 * Fetches RegionFeeData by posting a parameter map as JSON to regionFee. Unlike most sibling
 * calls, it goes through the new service instance from getNewApiServiceInstance, not
 * getApiServiceInstance.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.RegionFeeData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 区域费用
 */
public class RegionFeeApi extends BaseApi<CommPojo<RegionFeeData>> {

    public RegionFeeApi(FinalBasePresenter mPresenter, Map<String, Object> params, Observer<CommPojo<RegionFeeData>> observer) {
        // The map becomes the whole JSON body, so keys must match the field names the server
        // reads. Null values are omitted by Gson's defaults.
        super(mPresenter, SingleManager.getNewApiServiceInstance().regionFee(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }

}
