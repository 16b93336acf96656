/*
 * Pairs a long store id with that store's order price kept as text, which reads as an empty string
 * when unset.
 */
package com.qs.moduleshop.model.bean;

public class PriceBeanItem {

    private long storeId;
    private String orderPrice;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getOrderPrice() {
        return orderPrice == null ? "" : orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }
}
