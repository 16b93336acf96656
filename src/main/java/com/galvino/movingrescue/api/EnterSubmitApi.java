/*
 * Posts the scanned SubmitData list as a JSON array to generateEnterStorageList; BaseApi and the
 * observer use a raw CommPojo, so the data in the reply carries no element type.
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
 * 提交扫码入库
 */
public class EnterSubmitApi extends BaseApi<CommPojo>
{
    public EnterSubmitApi(FinalBasePresenter presenter, List<SubmitData> params, Observer<CommPojo> observer)
    {
        // The list is serialized at construction, so items added to params afterwards are not
        // sent.
        super(presenter, SingleManager.getApiServiceInstance().generateEnterStorageList(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }
}
