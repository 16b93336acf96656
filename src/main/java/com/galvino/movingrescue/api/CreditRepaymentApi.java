package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OrderPayResultData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CreditRepaymentApi extends BaseApi<CommPojo<OrderPayResultData>> {
    public CreditRepaymentApi(FinalBasePresenter presenter, String param,String param1,Double param2,String param3,String param4, Observer<CommPojo<OrderPayResultData>> observer) {
        // The service receives param4 before param3. Keep this order when editing, since both are
        // Strings and a swap would still compile.
        super(presenter, SingleManager.getNewApiServiceInstance().creditRepayment(param,param1,param2,param4,param3),observer);
    }
}
