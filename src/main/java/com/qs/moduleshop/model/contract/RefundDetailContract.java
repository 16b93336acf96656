/*
 * Pairs an empty Model with a View that receives ReFundDetailData, an argument-free addSuccess
 * signal and an IMAccount.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.bean.ReFundDetailData;

public interface RefundDetailContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(ReFundDetailData data);
        void addSuccess();

        void getAccountSuccess(IMAccount data);
    }
}
