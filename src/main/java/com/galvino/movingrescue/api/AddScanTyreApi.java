/*
 * Receives tyres by scanned barcode: the content map is sent as JSON to checkStockInCode, and the
 * observer gets the CheckCodeData result wrapped in CommPojo.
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
 * 条形码扫描轮胎收货
 */
public class AddScanTyreApi extends BaseApi<CommPojo<CheckCodeData>> {

    public AddScanTyreApi(FinalBasePresenter basePresenter, Map<String, Object> content, Observer<CommPojo<CheckCodeData>> observer) {

        // Map values are serialized by their runtime type, so nested maps or beans in content
        // become nested JSON objects.
        super(basePresenter, SingleManager.getApiServiceInstance().checkStockInCode(RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(content))), observer);
    }
}
