/*
 * Pairs an empty Model with a View that receives SearchProductData for a first page and for
 * further pages, plus BrandTypeData through its own method.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.BrandTypeData;
import com.qs.moduleshop.model.bean.SearchProductData;

public interface SearchResultCommodityContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(SearchProductData data);

        void loadMoreDataSuccess(SearchProductData data);

        void getBrandSuccess(BrandTypeData data);
    }
}
