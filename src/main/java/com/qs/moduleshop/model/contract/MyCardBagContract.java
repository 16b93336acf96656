/*
 * Pairs an empty Model with a View that receives platform cards, shop cards and an OrderIdBean
 * through three separate methods.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.MyPlatformCardBean;
import com.qs.moduleshop.model.bean.MyShopCardBean;
import com.qs.moduleshop.model.bean.OrderIdBean;

import java.util.List;

public interface MyCardBagContract {
    interface Model {

    }

    interface View extends IView {
        /**
         * Receives the nested PlatformCardBean list, not the whole MyPlatformCardBean.
         * loadShopDataSuccess likewise receives only the CardTicketRecordMapBean list from
         * MyShopCardBean.
         */
        void loadPlatformDataSuccess(List<MyPlatformCardBean.PlatformCardBean> platform);

        void loadShopDataSuccess(List<MyShopCardBean.CardTicketRecordMapBean> shop);

        void loadOrderIdSuccess(OrderIdBean data);
    }
}
