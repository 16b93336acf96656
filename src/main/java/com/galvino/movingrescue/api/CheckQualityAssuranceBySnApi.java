/*
 * Passes the sn string unchanged to checkQualityAssuranceBySn on the default API service, with a
 * response typed to CommPojo<CheckQualityAssuranceVO>.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CheckQualityAssuranceBySnApi extends BaseApi<CommPojo<CheckQualityAssuranceVO>> {
    public CheckQualityAssuranceBySnApi(FinalBasePresenter presenter, String sn, Observer<CommPojo<CheckQualityAssuranceVO>> observer) {
        // sn is not checked here, so null or empty values reach the service call as they are.
        super(presenter, SingleManager.getApiServiceInstance().checkQualityAssuranceBySn(sn),observer);
    }
}
