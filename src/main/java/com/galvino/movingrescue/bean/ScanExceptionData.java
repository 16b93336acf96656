/*
 * Records a single scan error as nine independent strings: codes, message, item title, operator,
 * time, store and warehouse names. Every accessor stores or returns its field unchanged, so no
 * value is derived, trimmed or defaulted.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ScanExceptionData implements Serializable {

    private String barcode;
    private String excMsg;
    private String itemTitle;
    private String operName;
    private String qrcode;
    /**
     * The scan time is kept as text with no enforced format, so sorting these records by it is
     * lexical unless it is parsed.
     */
    private String scanTime;
    private String storeName;
    /**
     * barcode, qrcode and tyrecode are three separate strings; none is computed from another, and
     * any of them may be null.
     */
    private String tyrecode;
    private String warehouseName;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getExcMsg() {
        return excMsg;
    }

    public void setExcMsg(String excMsg) {
        this.excMsg = excMsg;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getScanTime() {
        return scanTime;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTyrecode() {
        return tyrecode;
    }

    public void setTyrecode(String tyrecode) {
        this.tyrecode = tyrecode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
