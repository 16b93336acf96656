package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class GetCertificateApi extends BaseApi<CommPojo<Object>> {

    /**
     * The storeId string goes to the service unchanged. The reply data is typed Object, so
     * callers must inspect or cast it.
     */
    public GetCertificateApi(FinalBasePresenter presenter, String storeId, Observer<CommPojo<Object>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getCertificate(storeId), observer);
    }
}
