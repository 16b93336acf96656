package com.galvino.movingrescue.api;

import com.galvino.movingrescue.bean.TimData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class TimApi extends BaseApi<TimData> {
    /**
     * Unlike the others, the reply is TimData itself, not wrapped in CommPojo, and userId comes
     * last.
     */
    public TimApi(FinalBasePresenter finalBasePresenter, Observer<TimData> observer, String userId) {
        super(finalBasePresenter, SingleManager.getApiServiceInstance().getUserSig(userId), observer);
    }

}
