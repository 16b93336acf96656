/*
 * Pairs an empty Model with a View for one order's detail. It receives OrderDetailData,
 * argument-free receive, cancel and bill-state signals, an IMAccount and SnsData.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.bean.OrderDetailData;
import com.qs.moduleshop.model.bean.SnsData;

public interface OrderDetailContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(OrderDetailData data);

        void receiveSuccess();

        void cancelSuccess();

        void changeBillState();

        void getAccountSuccess(IMAccount data);

        void getPaySnsSuccess(SnsData data);
    }
}
