/*
 * Requests the pick-up progress list by handing a string-to-string request map to
 * getPickUpApplyProgress. The reply nests a CommPageInfo of PickUpApplyProgressData inside
 * CommPojo, and BaseApi receives it with the presenter and observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.PickUpApplyProgressData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

/**
 * 拾货进度列表
 */
public class GetPickUpApplyProgressApi extends BaseApi<CommPojo<CommPageInfo<PickUpApplyProgressData>>> {

    /**
     * Values are typed String, so any numeric value must already be turned into a string before it
     * goes into requestMap.
     */
    public GetPickUpApplyProgressApi(FinalBasePresenter presenter, Map<String, String> requestMap, Observer<CommPojo<CommPageInfo<PickUpApplyProgressData>>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getPickUpApplyProgress(requestMap), observer);
    }
}
