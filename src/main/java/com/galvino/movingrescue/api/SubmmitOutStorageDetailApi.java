/*
 * Saves a warehouse stock-out in one of two ways, chosen by constructor: a list of SubmitData for
 * a new stock-out sheet, or a map for a return stock-out. Both send a JSON body and expect
 * EnterAndOutStorageRecordData inside CommPojo, the same reply type StockOutDetailApi reads.
 */
package com.galvino.movingrescue.api;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.EnterAndOutStorageRecordData;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//仓库的出库生成出库单保存
public class SubmmitOutStorageDetailApi extends BaseApi<CommPojo<EnterAndOutStorageRecordData>> {
    public SubmmitOutStorageDetailApi(FinalBasePresenter finalBasePresenter, List<SubmitData> list, // 用于生成出库单
                                      Observer<CommPojo<EnterAndOutStorageRecordData>> observer) {
        // Gson serialises the list as a JSON array, so two SubmitData items give [{...},{...}],
        // posted as application/json to generateOutStorageList.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().generateOutStorageList(RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(list))), observer);
    }

    public SubmmitOutStorageDetailApi(FinalBasePresenter finalBasePresenter, Map<String, Object> param, int json,// 用于退货出库
                                      Observer<CommPojo<EnterAndOutStorageRecordData>> observer) {
        // The map becomes one JSON object with its keys as given, posted to
        // returnGenerateOutStorageList. The argument types, Map plus int, pick this overload; no
        // value does.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().returnGenerateOutStorageList(RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(param))), observer);
    }
}
