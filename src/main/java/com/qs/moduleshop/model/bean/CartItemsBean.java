/*
 * Represents one cart line: SKU identity, name, thumbnail and path, quantity, unit price,
 * subtotal, specification values and a buy limit, plus a local selection flag. String and list
 * getters return empty values in place of null. Every field is set independently through its
 * setter, and no method here recomputes one field from another.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CartItemsBean {

    private String itemId;
    private String skuName;
    private int quantity;
    private double price;
    /**
     * Stored as given by its setter, not worked out from quantity times price, so the values can
     * disagree when only one of them is updated. For example, quantity 3 at price 2.5 keeps the
     * old subtotal until setSubtotal is called.
     */
    private double subtotal;
    private String skuThumbnail;
    private String skuPath;
    private long skuId;
    private List<String> specificationValues;
    private int buyLimit;

    /**
     * Selection state kept beside the received fields. The constructor sets it false explicitly,
     * which matches the primitive default.
     */
    private boolean isCheck;

    public CartItemsBean() {
        isCheck = false;
    }

    public int getBuyLimit() {
        return buyLimit;
    }

    public void setBuyLimit(int buyLimit) {
        this.buyLimit = buyLimit;
    }

    public String getItemId() {
        return itemId == null ? "" : itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getSkuName() {
        return skuName == null ? "" : skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public String getSkuThumbnail() {
        return skuThumbnail == null ? "" : skuThumbnail;
    }

    public void setSkuThumbnail(String skuThumbnail) {
        this.skuThumbnail = skuThumbnail;
    }

    public String getSkuPath() {
        return skuPath == null ? "" : skuPath;
    }

    public void setSkuPath(String skuPath) {
        this.skuPath = skuPath;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    /**
     * When unset, returns a new empty list on each call that is not kept, so additions to it are
     * lost; set a list first to modify it in place.
     */
    public List<String> getSpecificationValues() {
        return null == specificationValues ? new ArrayList<>() : specificationValues;
    }

    public void setSpecificationValues(List<String> specificationValues) {
        this.specificationValues = specificationValues;
    }

    /**
     * Prints the raw fields rather than the getters, so an unset String or list shows as null
     * here. itemId, buyLimit and the selection flag are left out.
     */
    @Override
    public String toString() {
        return "CartItemsBean{" +
                "skuName='" + skuName + '\'' +
                ", quantity=" + quantity +
                ", price=" + price +
                ", subtotal=" + subtotal +
                ", skuThumbnail='" + skuThumbnail + '\'' +
                ", skuPath='" + skuPath + '\'' +
                ", skuId=" + skuId +
                ", specificationValues=" + specificationValues +
                '}';
    }
}
