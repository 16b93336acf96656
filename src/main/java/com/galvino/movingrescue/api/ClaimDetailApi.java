/*
 * Fetches one claim's detail by numeric id through getClaimDetail on the default API service,
 * typed to CommPojo<ClaimInfoData>.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ClaimInfoData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ClaimDetailApi extends BaseApi<CommPojo<ClaimInfoData>> {
    public ClaimDetailApi(FinalBasePresenter presenter, int claimId, Observer<CommPojo<ClaimInfoData>> observer) {
        // claimId is a primitive int, so it cannot be null. Zero or negative values are passed on
        // without a check.
        super(presenter, SingleManager.getApiServiceInstance().getClaimDetail(claimId),observer);
    }
}
