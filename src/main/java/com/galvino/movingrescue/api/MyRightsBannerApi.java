/*
 * Loads the banner list for the rights page with no parameters. It goes through the separate
 * getNewApiServiceInstance service, and the result arrives as a list wrapper of HomeBannerData.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.HomeBannerData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class MyRightsBannerApi extends BaseApi<CommListPojo<HomeBannerData>> {

    public MyRightsBannerApi(FinalBasePresenter p, Observer<CommListPojo<HomeBannerData>> observer){
        super(p, SingleManager.getNewApiServiceInstance().myRightBanner(), observer);
    }

}
