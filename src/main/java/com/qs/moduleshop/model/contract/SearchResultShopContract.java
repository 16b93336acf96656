/*
 * Pairs an empty Model with a View that receives SearchStoreData for a first page and for each
 * further page.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.SearchStoreData;

public interface SearchResultShopContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(SearchStoreData data);

        void loadMoreDataSuccess(SearchStoreData data);
    }
}
