/*
 * Wraps the bank branch list query for BaseApi. A caller-built parameter map goes straight to the
 * service, and a paged CommPageInfo of BankBranch is expected inside CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BankBranch;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

/**
 *  银行分行列表
 */

public class BankBranchListApi extends BaseApi<CommPojo<CommPageInfo<BankBranch>>> {

    /**
     * The observer comes before params here, unlike most constructors in this package.
     */
    public BankBranchListApi(FinalBasePresenter presenter, Observer<CommPojo<CommPageInfo<BankBranch>>> observer, Map<String, Object> params) {
        super(presenter, SingleManager.getApiServiceInstance().bankBranchList(params), observer);
    }
}
