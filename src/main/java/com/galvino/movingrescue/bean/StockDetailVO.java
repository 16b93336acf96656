/*
 * Describes one stocked tyre: its barcode, tyre code, stock-in time and an integer status. The
 * String getters turn null into an empty string, so callers can display or compare them without
 * null checks. tyreStatus is a primitive and reads 0 when unset.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class StockDetailVO implements Serializable {

    private String barcode;
    private int tyreStatus;
    // 入库时间
    private String stockInTime;
    // 轮胎码
    private String tyrecode;

    public int getTyreStatus() {
        return tyreStatus;
    }

    public void setTyreStatus(int tyreStatus) {
        this.tyreStatus = tyreStatus;
    }

    public String getBarcode() {
        return barcode == null ? "" : barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getStockInTime() {
        return stockInTime == null ? "" : stockInTime;
    }

    public void setStockInTime(String stockInTime) {
        this.stockInTime = stockInTime;
    }

    public String getTyrecode() {
        return tyrecode == null ? "" : tyrecode;
    }

    public void setTyrecode(String tyrecode) {
        this.tyrecode = tyrecode;
    }
}
