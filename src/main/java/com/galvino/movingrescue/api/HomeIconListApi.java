package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;
import gov.lanrario.lunzi.data.custom.CustomItem;

import io.reactivex.rxjava3.core.Observer;

/**
 * 首页获取icon
 */
public class HomeIconListApi extends BaseApi<CommListPojo<CustomItem>> {

    /**
     * Takes no arguments. Items come back typed as CustomItem from the gov.lanrario.lunzi data
     * package rather than as an app bean.
     */
    public HomeIconListApi(FinalBasePresenter presenter, Observer<CommListPojo<CustomItem>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getHomeIconList(), observer);
    }
}
