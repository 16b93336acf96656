/*
 * Pairs an empty Model with a View that receives MyBillDetail data and two argument-free signals,
 * one for adding and one for updating.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.MyBillDetail;

public interface MyBillAddContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(MyBillDetail data);

        void addSuccess();

        void updateInvoicesSuccess();
    }
}
