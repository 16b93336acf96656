/*
 * Fetches the home page data as MoonIndexData inside CommPojo through storeIndex, which takes no
 * arguments.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//获取摩友摩摩的首页
public class StoreIndexApi extends BaseApi<CommPojo<MoonIndexData>> {
    public StoreIndexApi(FinalBasePresenter finalBasePresenter, Observer<CommPojo<MoonIndexData>> observer) {
        // The request comes from getApiServiceInstance and is passed, with the presenter and
        // observer, to BaseApi.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().storeIndex(), observer);
    }

}
