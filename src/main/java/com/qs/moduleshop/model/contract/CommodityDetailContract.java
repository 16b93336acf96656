/*
 * Pairs an empty Model with a View that has seven methods for a commodity detail screen. They
 * cover the product data, a buy result, adding to the car, coupon offers, an IMAccount and a
 * favorite action.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.CommodityDetailBean;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.model.bean.CouponCenter;
import com.qs.moduleshop.model.bean.IMAccount;

public interface CommodityDetailContract {
    interface Model {

    }

    interface View extends IView {
        /**
         * Takes the nested ProductBean rather than the whole CommodityDetailBean, so the View
         * receives only that part.
         */
        void loadDataSuccess(CommodityDetailBean.ProductBean data);

        void buySuccess(ConfirmOrderData data);

        void addToCarSuccess();

        /**
         * The full CouponCenter arrives here, while onReceiveCoupon only signals completion and
         * carries no data.
         */
        void loadOfferSuccess(CouponCenter data);
        void onReceiveCoupon();

        void getAccountSuccess(IMAccount data);

        void addProductFavoriteSuccess();
    }
}
