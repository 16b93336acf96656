/*
 * Pairs an empty Model with a View that takes a first-type change as a String id, brand data,
 * second-level data, and SearchProductData for both a first page and further pages.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.CommodityBrand;
import com.qs.moduleshop.model.bean.CommoditySecond;
import com.qs.moduleshop.model.bean.SearchProductData;

public interface MoreTypeContract {
    interface Model {

    }

    interface View extends IView {
        /**
         * The first-type change arrives as a String id alone, before any brand or second-level
         * list for it is delivered.
         */
        void firstTypeChanged(String id);

        void getBrandListSuccess(CommodityBrand data);

        void getSecondListSuccess(CommoditySecond data);

        void loadDataSuccess(SearchProductData data);

        void loadMoreDataSuccess(SearchProductData data);
    }
}
