/*
 * Declares only a View, with no Model. It receives the list of CouponCenterBean items and a
 * no-argument onReceiveCoupon signal.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.CouponCenter;

import java.util.List;

public interface GetCouponCenterContrat {
    interface View extends IView {
        void onCenterSuccess(List<CouponCenter.CouponCenterBean> data);
        void onReceiveCoupon();
    }
}
