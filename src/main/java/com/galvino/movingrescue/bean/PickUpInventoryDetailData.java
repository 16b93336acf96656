/*
 * Plain serializable holder for one inventory row, with fifteen private fields, each exposed
 * through a getter and setter that store and return the value unchanged. Nothing is computed or
 * validated. A field that was never set reads as 0 if it is an int and null if it is a String,
 * because these getters, unlike several in the sibling beans, apply no empty-string fallback.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class PickUpInventoryDetailData implements Serializable {

    private int brandId;
    private String brandName;
    /**
     * Kept as a String, like flattening, rim and width, so the value passes through exactly as
     * supplied, with no numeric parsing or range check.
     */
    private String figure;
    private String flattening;
    private int itemId;
    /**
     * This count, like stock, unStockInNum and unWareHouseNum, is a plain int with no bounds, so a
     * negative number that is set is returned as is.
     */
    private int lendNum;
    private String rim;
    private int skuId;
    private String sn;
    /**
     * Stored independently of lendNum and the other counts; no method derives one from another or
     * keeps them consistent.
     */
    private int stock;
    private int storeUserId;
    private String title;
    private int unStockInNum;
    private int unWareHouseNum;
    private String width;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getFlattening() {
        return flattening;
    }

    public void setFlattening(String flattening) {
        this.flattening = flattening;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getLendNum() {
        return lendNum;
    }

    public void setLendNum(int lendNum) {
        this.lendNum = lendNum;
    }

    public String getRim() {
        return rim;
    }

    public void setRim(String rim) {
        this.rim = rim;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(int storeUserId) {
        this.storeUserId = storeUserId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnStockInNum() {
        return unStockInNum;
    }

    public void setUnStockInNum(int unStockInNum) {
        this.unStockInNum = unStockInNum;
    }

    public int getUnWareHouseNum() {
        return unWareHouseNum;
    }

    public void setUnWareHouseNum(int unWareHouseNum) {
        this.unWareHouseNum = unWareHouseNum;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
