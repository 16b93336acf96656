/*
 * Requests getPickUpServicePrices, which takes no arguments, and routes the
 * CommListPojo<PickUpServicePriceData> list reply to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.PickUpServicePriceData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class PickUpServicesPricesApi extends BaseApi<CommListPojo<PickUpServicePriceData>> {
    /**
     * Only the presenter and observer vary between instances; every instance calls
     * getPickUpServicePrices with no inputs.
     */
    public PickUpServicesPricesApi(FinalBasePresenter presenter, Observer<CommListPojo<PickUpServicePriceData>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .getPickUpServicePrices(

                        )
                ,
                observer);
    }
}
