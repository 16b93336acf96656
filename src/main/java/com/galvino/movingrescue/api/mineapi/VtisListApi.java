/*
 * Prepares the request for the VTIS follow-up list. It builds the list call from the shared API
 * service and hands it, the presenter and the observer to BaseApi.
 */
package com.galvino.movingrescue.api.mineapi;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.mine.VtisListResult;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.mine.VTISFragmentPresenter;

import gov.lanrario.lunzi.base.classes.BaseApi;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

/**
 * VTIS 跟进列表接口
 */
public class VtisListApi extends BaseApi<CommPojo<VtisListResult>> {

    public VtisListApi(VTISFragmentPresenter presenter, Map<String, Object>  request, Observer<CommPojo<VtisListResult>> observer) {
        // The map goes to getVtisList unchanged, so its keys and values are whatever the caller
        // put in; nothing is checked here.
        super(presenter, SingleManager.getApiServiceInstance().getVtisList(request),observer);
    }
}
