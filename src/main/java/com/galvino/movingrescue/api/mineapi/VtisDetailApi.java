/*
 * Prepares the request for one VTIS follow-up detail. It asks the shared API service from
 * SingleManager for the detail call by id, then hands that call, the presenter and the observer to
 * BaseApi.
 */
package com.galvino.movingrescue.api.mineapi;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.mine.VtisDetailResult;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.mine.VTISDetailPresenter;

import gov.lanrario.lunzi.base.classes.BaseApi;

import io.reactivex.rxjava3.core.Observer;

/**
 * VTIS跟进详情接口
 */
public class VtisDetailApi extends BaseApi<CommPojo<VtisDetailResult>> {

    public VtisDetailApi(VTISDetailPresenter presenter, String token, String vtisid, Observer<CommPojo<VtisDetailResult>> observer) {
        // The service call is built here, in the constructor, before BaseApi receives it; of the
        // string arguments only vtisid is given to getVtisDetail.
        super(presenter, SingleManager.getApiServiceInstance().getVtisDetail(vtisid),observer);
    }
}
