/*
 * Holds a total price as text, a per-store price list that reads as a new empty list when unset,
 * and a list of admin coupons typed by ConfirmOrderData.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class PriceBean1 {

    private String totalPrice;
    private List<PriceBeanItem> orderPrice;
    private List<ConfirmOrderData.AdminCoupon> adminCoupons;

    public String getTotalPrice() {
        return totalPrice == null ? "" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<PriceBeanItem> getOrderPrice() {
        return orderPrice == null ? new ArrayList<>() : orderPrice;
    }

    public void setOrderPrice(List<PriceBeanItem> orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Unlike getOrderPrice, this passes null through when unset, so iterate only after a null
     * check.
     */
    public List<ConfirmOrderData.AdminCoupon> getAdminCoupons() {
        return adminCoupons;
    }

    public void setAdminCoupons(List<ConfirmOrderData.AdminCoupon> adminCoupons) {
        this.adminCoupons = adminCoupons;
    }
}
