/*
 * Requests the picker list by passing page and pageSize straight to getPickerList. Entries come
 * back as PickUpSettingDetail items in a CommListPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class GetPickerListApi extends BaseApi<CommListPojo<PickUpSettingDetail>> {

    /**
     * Both are boxed Integers, so null can reach the service; nothing checks them here.
     */
    public GetPickerListApi(FinalBasePresenter presenter, Integer page, Integer pageSize,Observer<CommListPojo<PickUpSettingDetail>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getPickerList(page,pageSize), observer);
    }
}
