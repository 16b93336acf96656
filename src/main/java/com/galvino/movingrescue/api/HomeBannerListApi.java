/*
 * Fetches the home banner list for an int id; the reply is typed as a CommListPojo of
 * HomeBannerData entries.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.HomeBannerData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 首页获取bnnner list
 */
public class HomeBannerListApi extends BaseApi<CommListPojo<HomeBannerData>> {

    /**
     * id is passed unchanged to getHomeBannerList; nothing here limits its range.
     */
    public HomeBannerListApi(FinalBasePresenter presenter, int id, Observer<CommListPojo<HomeBannerData>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getHomeBannerList(id), observer);

    }
}
