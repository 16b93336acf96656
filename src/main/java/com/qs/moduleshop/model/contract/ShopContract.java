/*
 * Pairs an empty Model with a View that receives IndexShopBean, IndexShopListBean for a first list
 * and further lists, a failure signal for further lists, and a MyDataBean.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.IndexShopBean;
import com.qs.moduleshop.model.bean.IndexShopListBean;
import com.qs.moduleshop.model.bean.MyDataBean;

public interface ShopContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(IndexShopBean data);

        void getListSuccess(IndexShopListBean data);

        void getMoreListSuccess(IndexShopListBean data);

        /**
         * The only failure callback here, and it covers loading further lists only. It carries no
         * data.
         */
        void getMoreListFail();

        void getCarNumberSuccess(MyDataBean data);
    }
}
