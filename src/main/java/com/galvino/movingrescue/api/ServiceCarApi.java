/*
 * Sends the vehicle attribute settings in a ServiceCarParams to serviceCar and expects an Integer
 * inside CommPojo back. The constructor builds the request and hands it, with the presenter and
 * observer, to BaseApi.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//车辆属性设置提交
public class ServiceCarApi  extends BaseApi<CommPojo<Integer>> {

    public ServiceCarApi(FinalBasePresenter finalBasePresenter, Observer<CommPojo<Integer>> observer, ServiceCarParams serviceCarParams) {
        // Gson turns the whole params object into JSON, which is sent as an application/json body;
        // a null params object serialises as the text null.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().serviceCar(RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(serviceCarParams))), observer);
    }


}
