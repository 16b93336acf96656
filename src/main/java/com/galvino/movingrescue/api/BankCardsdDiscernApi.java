/*
 * Wraps the bank card recognition request for BaseApi. params is sent as its own service argument
 * and bodyMap as a JSON body, and the result arrives as CardsDiscernInfo rather than inside
 * CommPojo.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.bean.CardsDiscernInfo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 识别银行卡
 */

public class BankCardsdDiscernApi extends BaseApi<CardsDiscernInfo> {
    /**
     * bodyMap is declared as HashMap, so callers cannot pass another Map type.
     */
    public BankCardsdDiscernApi(FinalBasePresenter presenter, Map<String, String> params, HashMap<String, String> bodyMap, Observer<CardsDiscernInfo> observer) {
        super(presenter, SingleManager.getApiServiceInstance().cartsDiscern(params,RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bodyMap))), observer);

    }
}
