/*
 * Loads the list behind goodAllProp with a call that takes no arguments. The results are typed as
 * AllPropData items in a CommListPojo, and the presenter and observer go straight to BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.AllPropData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 车型
 */
public class GoodAllPropApi extends BaseApi<CommListPojo<AllPropData>> {

    public GoodAllPropApi(FinalBasePresenter presenter, Observer<CommListPojo<AllPropData>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().goodAllProp(), observer);
    }
}
