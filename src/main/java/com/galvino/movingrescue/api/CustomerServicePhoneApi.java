/*
 * Wraps the parameterless customerServicePhone call on the new API service in a BaseApi whose
 * response is a CommPojo with a String payload.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CustomerServicePhoneApi extends BaseApi<CommPojo<String>> {
    public CustomerServicePhoneApi(FinalBasePresenter presenter, Observer<CommPojo<String>> observer) {
        // Each instance makes its own service call during construction.
        super(presenter, SingleManager.getNewApiServiceInstance().customerServicePhone(),observer);
    }
}
