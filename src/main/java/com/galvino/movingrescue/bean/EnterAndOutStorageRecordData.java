/*
 * Describes one stock record: header data such as creation time, id, serial and motorcade details,
 * three boolean flags, and a list of ItemsBean lines. Fields have getters only and are filled by
 * reflection or deserialization.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class EnterAndOutStorageRecordData implements Serializable {

    private String createTime;
    /**
     * Primitive int, so a missing id reads as 0; compare motorcadeId below, which stays null
     * instead.
     */
    private int id;
    private List<EnterAndOutStorageRecordData.ItemsBean> items;
    /**
     * Boxed Integer: can be null, and unboxing it into an int throws NullPointerException.
     */
    private Integer motorcadeId;
    /**
     * A money value kept as text, not a number, so callers parse it before any arithmetic.
     */
    private String motorcadeMoney;
    private String motorcadeName;
    private String operName;
    private String qrcode;
    private String sn;
    private boolean fastStockOut;
    private boolean qasBindOrderFlag;
    private boolean qualityAssurance;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, and may be null when the record has no items.
     */
    public List<EnterAndOutStorageRecordData.ItemsBean> getItems() {
        return items;
    }

    public Integer getMotorcadeId() {
        return motorcadeId;
    }

    public String getMotorcadeMoney() {
        return motorcadeMoney;
    }

    public String getMotorcadeName() {
        return motorcadeName;
    }

    public String getOperName() {
        return operName;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getSn() {
        return sn;
    }

    public boolean isFastStockOut() {
        return fastStockOut;
    }

    public boolean isQasBindOrderFlag() {
        return qasBindOrderFlag;
    }

    public boolean isQualityAssurance() {
        return qualityAssurance;
    }

    /**
     * One line of the record: a title, a quantity and the barcode strings scanned for it.
     */
    public static class ItemsBean implements Serializable {

        private List<String> barcodes;
        private String itemTitle;
        /**
         * Quantity is text, so counting or summing needs a parse first.
         */
        private String quantity;

        public List<String> getBarcodes() {
            return barcodes;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public String getQuantity() {
            return quantity;
        }
    }
}
