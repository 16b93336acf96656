/*
 * Carries a stock-out serial number, an int itemId, a stockStatus string and a tyreCode, each
 * behind a plain getter and setter, serializable as one unit.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CheckInAndOutVO implements Serializable {

    private String stockOutSn;
    /**
     * A primitive, so an unset itemId reads as 0, and stockStatus and tyreCode read as null.
     */
    private int itemId;
    private String stockStatus;
    private String tyreCode;

    /**
     * 出库单号
     */
    public String getStockOutSn() {
        return stockOutSn;
    }

    /**
     * 出库单号
     */
    public void setStockOutSn(String stockOutSn) {
        this.stockOutSn = stockOutSn;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public String getTyreCode() {
        return tyreCode;
    }

    public void setTyreCode(String tyreCode) {
        this.tyreCode = tyreCode;
    }
}
