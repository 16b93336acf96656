/*
 * Fetches identity card information with a parameterless cardsInfo call and passes it to BaseApi,
 * expecting CardsInfo inside CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CardsInfo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 获取身份证信息
 */

public class CardsInfoApi extends BaseApi<CommPojo<CardsInfo>> {
    public CardsInfoApi(FinalBasePresenter presenter, Observer<CommPojo<CardsInfo>> observer) {
        // Nothing in the request itself identifies the card.
        super(presenter, SingleManager.getApiServiceInstance().cardsInfo(), observer);
    }
}
