/*
 * Holds one activity product as plain fields whose getters return "" for missing text. Prices use
 * two types: the normal price is text while the activity price is a BigDecimal that can be null.
 */
package com.qs.moduleshop.model.bean;

import java.math.BigDecimal;

/**
 * One activity product (full reduction, group buy or spike); names follow the server's JSON keys.
 */
public class LYB {

    /**
     * The product id is a long but the sku id an int, so they can't share one variable type
     * without conversion.
     */
    private long product_id;
    private int sku_id;
    private String product_name;
    private String sku_name;
    private String picture;
    /**
     * Kept as text, "" when absent, so comparing it with activity_price needs parsing into a
     * BigDecimal first.
     */
    private String price;
    private BigDecimal activity_price;
    private String sold_count;
    private String discountInfo;

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSku_name() {
        return sku_name == null ? "" : sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getPicture() {
        return picture == null ? "" : picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returned as stored with no fallback, so a missing activity price is null and calls such as
     * compareTo on it would throw.
     */
    public BigDecimal getActivity_price() {
        return activity_price;
    }

    public void setActivity_price(BigDecimal activity_price) {
        this.activity_price = activity_price;
    }

    /**
     * The sold count is text, not a number, and reads "" when absent.
     */
    public String getSold_count() {
        return sold_count == null ? "" : sold_count;
    }

    public void setSold_count(String sold_count) {
        this.sold_count = sold_count;
    }

    public String getDiscountInfo() {
        return discountInfo == null ? "" : discountInfo;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }
}
