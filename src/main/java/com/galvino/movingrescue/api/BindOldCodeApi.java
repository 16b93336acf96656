package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 绑定老用户code
 */

public class BindOldCodeApi extends BaseApi<CommPojo<String>> {
    /**
     * The telephone string goes to bindOldCode unchanged; no trimming or empty check happens here.
     */
    public BindOldCodeApi(FinalBasePresenter presenter, String telephone, Observer<CommPojo<String>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().bindOldCode(telephone), observer);
    }
}
