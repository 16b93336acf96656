/*
 * Pairs an empty Model with a View that receives MyBillBean data and three per-entry results, each
 * identified by an int position.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.MyBillBean;

public interface MyBillContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(MyBillBean data);

        void updateSuccess(int position);

        void deleteInvoicesSuccess(int position);

        void orderInvoiceReplySuccess(int position);
    }
}
