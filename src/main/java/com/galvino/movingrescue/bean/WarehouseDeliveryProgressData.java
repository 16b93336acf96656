/*
 * Serializable progress entry holding a date and a status description, both as plain strings. Each
 * getter substitutes an empty string for null, so callers never receive null from them.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * 整车送仓进度
 */
public class WarehouseDeliveryProgressData implements Serializable {
    private String date;
    private String statusDesc;

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatusDesc() {
        return statusDesc == null ? "" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
