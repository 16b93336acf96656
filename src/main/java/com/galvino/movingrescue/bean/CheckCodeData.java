/*
 * Describes an item by its barcode and qrcode plus item serial, title, SKU id, tyrecode, math and
 * stock flags. Identity rests on the codes alone: equals compares qrcode and barcode, while
 * hashCode uses only barcode. The barcode, item title and tyrecode getters turn null into an empty
 * string; the other getters return fields as stored.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.Objects;

public class CheckCodeData implements Serializable {
    private boolean fastStockIn;
    private boolean fastStockOut;
    private String math;
    private String barcode;
    private String itemSn;
    private String itemTitle;
    private String qrcode;
    private int skuId;
    private String tyrecode;
    private boolean offlineStockIn;

    /**
     * Sets every field except offlineStockIn, which stays false.
     */
    public CheckCodeData(String barcode, String itemSn, String itemTitle, String qrcode, int skuId,
                         String tyrecode, String math, boolean fastStockOut, boolean fastStockIn) {
        this.barcode = barcode;
        this.itemSn = itemSn;
        this.itemTitle = itemTitle;
        this.qrcode = qrcode;
        this.skuId = skuId;
        this.tyrecode = tyrecode;
        this.math = math;
        this.fastStockOut = fastStockOut;
        this.fastStockIn = fastStockIn;
    }

    /**
     * Works on the raw fields, so two null barcodes match but a null and an empty barcode do not,
     * even though getBarcode returns "" for both. skuId and the flags are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CheckCodeData that = (CheckCodeData) o;
        return Objects.equals(qrcode, that.qrcode) && Objects.equals(barcode, that.barcode);
    }

    /**
     * Hashing barcode alone keeps the contract, since equal objects share a barcode. Objects with
     * barcode "A" and qrcodes "Q1" and "Q2" hash alike but stay unequal, so a HashSet keeps both.
     */
    @Override
    public int hashCode() {
        return Objects.hash(barcode);
    }

    /**
     * Leaves skuId at 0, the flags false and the other strings null, setting only the two fields
     * equals reads.
     */
    public CheckCodeData(String barcode, String qrcode) {
        this.barcode = barcode;
        this.qrcode = qrcode;
    }

    /**
     * Omits math and the three flags, so equal text does not mean equal state.
     */
    @Override
    public String toString() {
        return "CheckCodeData{" +
                "barcode='" + barcode + '\'' +
                ", itemSn='" + itemSn + '\'' +
                ", itemTitle='" + itemTitle + '\'' +
                ", qrcode='" + qrcode + '\'' +
                ", skuId=" + skuId +
                ", tyrecode='" + tyrecode + '\'' +
                '}';
    }

    public boolean isFastStockIn() {
        return fastStockIn;
    }

    public void setFastStockIn(boolean fastStockIn) {
        this.fastStockIn = fastStockIn;
    }

    public String getMath() {
        return math;
    }

    public void setMath(String math) {
        this.math = math;
    }

    public String getBarcode() {
        return barcode == null ? "" : barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getItemSn() {
        return itemSn;
    }

    public void setItemSn(String itemSn) {
        this.itemSn = itemSn;
    }

    public String getItemTitle() {
        return itemTitle == null ? "" : itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getTyrecode() {
        return tyrecode == null ? "" : tyrecode;
    }

    public void setTyrecode(String tyrecode) {
        this.tyrecode = tyrecode;
    }

    public boolean isFastStockOut() {
        return fastStockOut;
    }

    public boolean isOfflineStockIn() {
        return offlineStockIn;
    }

    public void setOfflineStockIn(boolean offlineStockIn) {
        this.offlineStockIn = offlineStockIn;
    }

    public void setFastStockOut(boolean fastStockOut) {
        this.fastStockOut = fastStockOut;
    }
}
