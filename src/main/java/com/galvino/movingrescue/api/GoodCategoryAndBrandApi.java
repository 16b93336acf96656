/*
 * Loads the brand lists for the current area. It reads the ad code of the location held by
 * LocationLatLngUtil and passes that code to goodCategoryAndBrandList.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.AllBrandData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.service.LocationLatLngUtil;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 各个品牌列表
 */
public class GoodCategoryAndBrandApi extends BaseApi<CommListPojo<AllBrandData>> {

    public GoodCategoryAndBrandApi(FinalBasePresenter presenter, Observer<CommListPojo<AllBrandData>> observer) {
        // The ad code is read once, at construction, so a later location update does not change
        // this request.
        super(presenter, SingleManager.getApiServiceInstance()
                .goodCategoryAndBrandList(LocationLatLngUtil.getInstance().getAMapLocation().getAdCode()), observer);
    }
}
