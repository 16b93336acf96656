/*
 * Pairs an empty Model with a View for a shop detail screen. It receives the store, first and
 * further CommodityTotal lists, BusinessRecommends, an IMAccount and argument-free receive and
 * favorite signals.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.BusinessDetail;
import com.qs.moduleshop.model.bean.BusinessRecommends;
import com.qs.moduleshop.model.bean.CommodityTotal;
import com.qs.moduleshop.model.bean.IMAccount;

public interface ShopDetailContract {
    interface Model {

    }

    interface View extends IView {
        /**
         * Takes the nested StoreBean rather than the whole BusinessDetail. The two list methods
         * share the CommodityTotal type, one for the first list and one for each further list.
         */
        void loadDataSuccess(BusinessDetail.StoreBean data);

        void loadListSuccess(CommodityTotal data);

        void loadMoreListSuccess(CommodityTotal data);

        void loadRecommendData(BusinessRecommends data);

        void receiveSuccess();

        void getAccountSuccess(IMAccount data);

        void addStoreFavoriteSuccess();
    }
}
