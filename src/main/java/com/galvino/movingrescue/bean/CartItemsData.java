/*
 * One cart line: ids, image, title, price, quantity and SKU, warehouse name and number, and three
 * flags. The warehouse fields match those on CartItemsPackageData, which holds a list of these
 * items. The check flag and most descriptive fields are settable, while the warehouse fields, sale
 * and storePort are read-only.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class CartItemsData implements Serializable {

    /**
     * The row id is separate from itemId, and skuId is a String rather than an int, so the three
     * are not interchangeable.
     */
    private int id;
    private String image;
    private int itemId;
    /**
     * BigDecimal keeps exact decimal amounts. A line total is
     * price.multiply(BigDecimal.valueOf(quantity)), so 12.50 with a quantity of 3 gives exactly
     * 37.50.
     */
    private BigDecimal price;
    private int quantity;
    private String skuId;
    private String title;
    private String warehouseName;
    private String warehouseNum;
    /**
     * The only settable flag; sale and storePort below are read-only.
     */
    private boolean check;
    private boolean sale;
    private boolean storePort;
    /**
     * Held apart from price, with a setter but no getter, so it is written by callers and read
     * only when the object is serialized.
     */
    private BigDecimal itemPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getWarehouseNum() {
        return warehouseNum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isSale() {
        return sale;
    }

    public boolean isStorePort() {
        return storePort;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }
}
