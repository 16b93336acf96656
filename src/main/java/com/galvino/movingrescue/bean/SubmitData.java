/*
 * Carries one item for submission, identified by a barcode string and an SKU id, with optional
 * order, store and operator ids set later through setters and three boolean mode flags. equals and
 * hashCode use only the barcode and the SKU id. Two instances that differ only in their flags or
 * their order number therefore count as one entry in a HashSet or HashMap.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 提交的数据
 */
public class SubmitData implements Serializable{
    private String barcode;

    private Integer skuId;

    private String orderSn;

    private Integer storeId;

    private Integer storeUserId;//操作人

    /**
     * This constructor leaves all three flags false and the order, store and operator ids null
     * until their setters run.
     */
    public SubmitData(String barcode, Integer skuId){
        this.barcode=barcode;
        this.skuId=skuId;
    }

    private boolean fastStockOut;

    private boolean fastStockIn;

    private boolean offlineStockIn;

    public SubmitData(String barcode, Integer skuId, boolean fastStockOut, boolean fastStockIn, boolean offlineStockIn) {
        this.barcode = barcode;
        this.skuId = skuId;
        this.fastStockOut = fastStockOut;
        this.fastStockIn = fastStockIn;
        this.offlineStockIn = offlineStockIn;
    }

    /**
     * Instances with the same barcode and SKU id are equal even when their flags differ. Null
     * barcodes or SKU ids match each other, because Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubmitData that = (SubmitData) o;
        return Objects.equals(barcode, that.barcode) &&
                Objects.equals(skuId, that.skuId);
    }

    public boolean isFastStockOut() {
        return fastStockOut;
    }

    public void setFastStockOut(boolean fastStockOut) {
        this.fastStockOut = fastStockOut;
    }

    public boolean isFastStockIn() {
        return fastStockIn;
    }

    public void setFastStockIn(boolean fastStockIn) {
        this.fastStockIn = fastStockIn;
    }

    /**
     * Hashes the same two fields that equals compares. Changing barcode or skuId while the object
     * sits in a hashed collection leaves its entry under the old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(barcode, skuId);
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Integer getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(Integer storeUserId) {
        this.storeUserId = storeUserId;
    }
}
