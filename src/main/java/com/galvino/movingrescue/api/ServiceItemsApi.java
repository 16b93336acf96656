/*
 * Fetches the shop's service items as a CommListPojo of ServiceItemsData, through one call that
 * takes no arguments.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ServiceItemsData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//获取本店的服务项目
public class ServiceItemsApi extends BaseApi<CommListPojo<ServiceItemsData>> {

    public ServiceItemsApi(FinalBasePresenter finalBasePresenter, Observer<CommListPojo<ServiceItemsData>> observer) {
        // Uses getNewApiServiceInstance rather than getApiServiceInstance; the built request, the
        // presenter and the observer go to BaseApi unchanged.
        super(finalBasePresenter, SingleManager.getNewApiServiceInstance().serviceItems(), observer);
    }
}
