package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OrderPayResultData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CreditRepaymentApi extends BaseApi<CommPojo<OrderPayResultData>> {
    public CreditRepaymentApi(FinalBasePresenter presenter, String pluginId,String creditSn,Double creditAmount,String password,String bankNo, Observer<CommPojo<OrderPayResultData>> observer) {
        // The service receives bankNo before password. Keep this order when editing, since both are
        // Strings and a swap would still compile.
        super(presenter, SingleManager.getNewApiServiceInstance().creditRepayment(pluginId,creditSn,creditAmount,bankNo,password),observer);
    }
}
