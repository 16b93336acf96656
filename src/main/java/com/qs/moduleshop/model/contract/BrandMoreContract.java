/*
 * Pairs an empty Model with a View that receives BrandListData twice over: once through
 * loadDataSuccess for a first load and once through loadMoreDataSuccess for a further page.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.BrandListData;

public interface BrandMoreContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(BrandListData data);

        void loadMoreDataSuccess(BrandListData data);
    }
}
