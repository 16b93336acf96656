/*
 * Wraps the parameterless companyReceive call on the default API service in a BaseApi typed to
 * CommPojo<CompanyReceiveData>.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CompanyReceiveData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CompanyReceiveApi extends BaseApi<CommPojo<CompanyReceiveData>> {
    public CompanyReceiveApi(FinalBasePresenter presenter, Observer<CommPojo<CompanyReceiveData>> observer) {
        // No request data is supplied, so each instance makes an identical call. Only the
        // presenter and observer differ.
        super(presenter, SingleManager.getApiServiceInstance().companyReceive(),observer);
    }
}
