/*
 * Pairs an empty Model with a View that receives InvoiceDetail data and an IMAccount through
 * separate methods.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.bean.InvoiceDetail;

public interface MyBillDetailContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(InvoiceDetail data);

        void getAccountSuccess(IMAccount data);
    }
}
