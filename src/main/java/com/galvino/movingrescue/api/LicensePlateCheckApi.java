package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.LicensePlateData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * Checks a license plate. licensePlate is passed as a single string, and the reply carries
 * LicensePlateData.
 */
public class LicensePlateCheckApi extends BaseApi<CommPojo<LicensePlateData>> {

    public LicensePlateCheckApi(FinalBasePresenter fb, String licensePlate, Observer<CommPojo<LicensePlateData>> o) {
        super(fb, SingleManager.getApiServiceInstance().checkLicensePlate(licensePlate), o);
    }
}
