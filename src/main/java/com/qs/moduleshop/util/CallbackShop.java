/*
 * Base callback whose coupon-click hook does nothing until a subclass overrides it.
 */
package com.qs.moduleshop.util;

import com.qs.moduleshop.model.bean.ConfirmOrderData;

public abstract class CallbackShop {

    public CallbackShop() {

    }

    public void onClickCoupon(ConfirmOrderData.AdminCoupon couponsData) {

    }
}
