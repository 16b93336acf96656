/*
 * Declares only a View, with no Model, whose one method receives CardProductList data.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.CardProductList;

public interface GoodListContract {
    interface View extends IView {
        void onCardProductListSuccess(CardProductList data);
    }
}
