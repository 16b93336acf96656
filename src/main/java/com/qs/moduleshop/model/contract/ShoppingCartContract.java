/*
 * Declares the callbacks a shopping cart view receives after cart loading, a quantity change at a
 * list position, item removal and checkout; the Model side declares nothing.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.model.bean.ShoppingCarData;

/**
 * 功能描述: 购物车契约类
 **/
public interface ShoppingCartContract {

    interface Model {
    }

    interface View extends IView {
        void loadDataSuccess(ShoppingCarData data);
        void modifySuccess(int num,int position);
        void removeCarCommoditySuccess();
        void buySuccess(ConfirmOrderData data);

    }
}
