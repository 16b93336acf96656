/*
 * Asks for lottery-times information by posting the caller's list of parameter maps as a JSON body
 * to getLotteryTimes. The wrapped LotteryBean result goes to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.LotteryBean;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LotteryTimesInfoApi extends BaseApi<CommPojo<LotteryBean>> {

    public LotteryTimesInfoApi(FinalBasePresenter p, List<Map<String,Object>> params, Observer<CommPojo<LotteryBean>> observer){
        // Gson turns the list into a JSON array of objects, one per map. For example, a list
        // holding one map {id=3} becomes [{"id":3}], sent with content type application/json.
        super(p, SingleManager.getApiServiceInstance().getLotteryTimes(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), observer);
    }

}
