/*
 * Posts a list of SubmitData as a JSON array to generateEnterOrderStorageList and passes the
 * CommPojo of String reply to the observer via BaseApi. It shares its payload type with
 * EnterSubmitApi but calls a different service method.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 提交扫码入库——其他入库信息
 */
public class EnterOrderSubmitApi extends BaseApi<CommPojo<String>>
{
    public EnterOrderSubmitApi(FinalBasePresenter presenter, List<SubmitData> params, Observer<CommPojo<String>> observer)
    {
        // An empty list serializes to [] and is still sent.
        super(presenter, SingleManager.getApiServiceInstance().generateEnterOrderStorageList(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
