/*
 * Fetches the data for an H5 protocol page chosen by an int id. It passes the service call, the
 * presenter and an observer typed for CommPojo<ProtocolData> to BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ProtocolData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 获取h5 协议界面
 */
public class H5ProtocolApi extends BaseApi<CommPojo<ProtocolData>> {

    public H5ProtocolApi(FinalBasePresenter presenter, int id, Observer<CommPojo<ProtocolData>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getH5Protocol(id), observer);
    }
}
