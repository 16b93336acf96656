package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 取消权益弹窗
 */

public class CancelRightsPopupApi extends BaseApi<CommPojo<String>> {
    /**
     * id is a primitive int, so callers must always supply a value. Zero is sent like any other.
     */
    public CancelRightsPopupApi(FinalBasePresenter presenter, int id, Observer<CommPojo<String>>observer) {
        super(presenter, SingleManager.getApiServiceInstance().cancelRightsPopup(id),observer);
    }
}
