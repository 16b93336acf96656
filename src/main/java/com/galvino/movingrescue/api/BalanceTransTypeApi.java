package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.WalletDetailTypeData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 钱包收入支出分类
 */

public class BalanceTransTypeApi extends BaseApi<CommListPojo<WalletDetailTypeData>> {
    /**
     * Both cashType and operationType are plain strings, so swapping them still compiles. They reach
     * getTransType in this order.
     */
    public BalanceTransTypeApi(FinalBasePresenter presenter, String cashType,String operationType,Observer<CommListPojo<WalletDetailTypeData>> observer) {
        super(presenter, SingleManager.getApiServiceInstance().getTransType(cashType,operationType), observer);
    }
}
