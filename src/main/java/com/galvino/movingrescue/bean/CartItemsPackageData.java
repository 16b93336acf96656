/*
 * Groups cart lines under one warehouse. It holds the list of CartItemsData plus the warehouse
 * name and number, a sale flag, a storePort flag and a warehouseCheck flag. All fields except
 * storePort can be set.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class CartItemsPackageData implements Serializable {

    private List<CartItemsData> cartItemDataList;
    private String warehouseName;
    private String warehouseNum;
    private boolean sale;
    /**
     * Boxed, unlike the other flags, so it can be null.
     */
    private Boolean storePort;
    private boolean warehouseCheck;

    public List<CartItemsData> getCartItemDataList() {
        return cartItemDataList;
    }

    public void setCartItemDataList(List<CartItemsData> cartItemDataList) {
        this.cartItemDataList = cartItemDataList;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseNum() {
        return warehouseNum;
    }

    public void setWarehouseNum(String warehouseNum) {
        this.warehouseNum = warehouseNum;
    }

    public boolean isSale() {
        return sale;
    }

    public void setSale(boolean sale) {
        this.sale = sale;
    }

    /**
     * Returns a Boolean, which is null when unset; assigning it straight to a boolean throws
     * NullPointerException.
     */
    public Boolean isStorePort() {
        return storePort;
    }

    public boolean isWarehouseCheck() {
        return warehouseCheck;
    }

    /**
     * Setting this does not touch the check flags of the contained items; any syncing between the
     * two happens outside this class.
     */
    public void setWarehouseCheck(boolean warehouseCheck) {
        this.warehouseCheck = warehouseCheck;
    }
}
