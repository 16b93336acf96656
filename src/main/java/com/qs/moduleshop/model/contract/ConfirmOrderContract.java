/*
 * Pairs an empty Model with a View for confirming an order. It receives the order data,
 * per-position price recalculations, bill and address changes, the created order message and
 * SnsData for payment.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.model.bean.CreateOrderMsg;
import com.qs.moduleshop.model.bean.PriceBean1;
import com.qs.moduleshop.model.bean.SnsData;

public interface ConfirmOrderContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(ConfirmOrderData data);

        /**
         * Receives a PriceBean1 together with an int position, so one entry can be updated without
         * reloading everything.
         */
        void reCalculate(PriceBean1 bean, int position);

        /**
         * The bill change arrives as three plain strings, nature, title and status, and not as a
         * bean.
         */
        void changeBill(String nature, String title, String status);

        void changeAddress(String id);

        void createOrderSuccess(CreateOrderMsg data);

        void getPaySnsSuccess(SnsData data);
    }
}
