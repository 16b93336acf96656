/*
 * Fetches service car statistics with no input and passes the CommListPojo of ServiceCarData to
 * the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ServiceCarData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ListServiceCarStatisticsApi extends BaseApi<CommListPojo<ServiceCarData>> {
    public ListServiceCarStatisticsApi(FinalBasePresenter fb, Observer<CommListPojo<ServiceCarData>> o) {
        // The request is fixed, so every instance asks listServiceCarStatistics for the same data.
        super(fb, SingleManager.getApiServiceInstance().listServiceCarStatistics(), o);
    }
}
