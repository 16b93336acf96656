package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CommitTrackingApi extends BaseApi<CommPojo<String>> {
    public CommitTrackingApi(FinalBasePresenter presenter, String claimsSn, String trackingNumber, Observer<CommPojo<String>> observer) {
        // Claim number and tracking number go to saveExpressNo in that order. Swapping them would
        // still compile, since both are Strings.
        super(presenter, SingleManager.getNewApiServiceInstance().saveExpressNo(claimsSn,trackingNumber), observer);
    }
}
