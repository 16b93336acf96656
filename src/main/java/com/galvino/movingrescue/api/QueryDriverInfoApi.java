/*
 * Sends a car number to queryDriverInfo and delivers the CommPojo<DriverInfoData> reply to the
 * observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.DriverInfoData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class QueryDriverInfoApi extends BaseApi<CommPojo<DriverInfoData>> {
    /**
     * carNo is passed untouched, with no null or format check in this class.
     */
    public QueryDriverInfoApi(FinalBasePresenter presenter, String carNo, Observer<CommPojo<DriverInfoData>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .queryDriverInfo(
                                carNo
                        )
                ,
                observer);
    }
}
