/*
 * Fetches the account bill with a no-argument getBill call on the SingleManager service. It passes
 * that call, the presenter and an observer typed for CommPojo<BillShowBean> to BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BillShowBean;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 获取账单（我的账户）
 */
public class GetBillApi extends BaseApi<CommPojo<BillShowBean>> {

    public GetBillApi(FinalBasePresenter presenter, Observer<CommPojo<BillShowBean>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getBill(), observer);
    }
}
