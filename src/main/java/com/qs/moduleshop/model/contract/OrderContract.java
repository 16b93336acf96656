/*
 * Groups an empty Model with two View interfaces that both extend IView and accept OrderDataBean.
 * View also handles extra pages, receive and cancel results, bill state changes and SnsData.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.OrderDataBean;
import com.qs.moduleshop.model.bean.SnsData;

public interface OrderContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(OrderDataBean data);

        void loadMoreDataSuccess(OrderDataBean data);

        void receiveSuccess();

        void cancelSuccess();

        void changeBillState();

        void getPaySnsSuccess(SnsData data);
    }

    /**
     * A narrower view that only takes OrderDataBean through loadDataSuccess. It has none of View's
     * paging or action methods.
     */
    interface MineOrderView extends IView {
        void loadDataSuccess(OrderDataBean data);
    }
}
