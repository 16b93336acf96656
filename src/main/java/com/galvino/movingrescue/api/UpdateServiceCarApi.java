/*
 * Saves a store service car by serializing the UserInfoData service-car bean to JSON and posting
 * it to updateStoreCar. Unlike most of these wrappers, the constructor takes the observer before
 * the payload.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.UserInfoData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateServiceCarApi extends BaseApi<CommPojo<String>> {
    public UpdateServiceCarApi(FinalBasePresenter presenter, Observer<CommPojo<String>> son , UserInfoData.StoreBean.ServiceCarsBean bean) {
        // UpdateStoreCarApi calls this same updateStoreCar method with a ServiceCarParams body
        // instead.
        super(presenter, SingleManager.getApiServiceInstance().updateStoreCar(RequestBody.create(MediaType.parse("application/json") , new Gson().toJson(bean))), son);
    }
}
