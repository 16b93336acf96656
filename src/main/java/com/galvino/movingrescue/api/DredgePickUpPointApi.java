/*
 * Sends a dredgePickUpPoint request with no arguments and hands the CommPojo of String reply to
 * the observer through BaseApi; the presenter and observer are its only inputs.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class DredgePickUpPointApi extends BaseApi<CommPojo<String>>
{
    public DredgePickUpPointApi(FinalBasePresenter presenter,Observer<CommPojo<String>> observer)
    {
        super(presenter, SingleManager.getApiServiceInstance().dredgePickUpPoint(),observer);
    }

}
