/*
 * Checks barcodes for a repair intake: Gson serializes the caller's key-value map into a JSON
 * object, which goes as an application/json body to fixCheckCode, and the CheckCodeData reply
 * reaches the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 维修进厂提交校验条码
 */
public class FixCheckCodeApi extends BaseApi<CommPojo<CheckCodeData>>
{
    public FixCheckCodeApi(FinalBasePresenter presenter, Map<String,Object> params, Observer<CommPojo<CheckCodeData>> observer)
    {
        // Keys and values go into the body as given, and nothing here checks which keys are
        // present.
        super(presenter, SingleManager.getApiServiceInstance().fixCheckCode(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
