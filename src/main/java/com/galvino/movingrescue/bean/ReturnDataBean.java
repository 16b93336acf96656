/*
 * Holds one returned-goods record as plain mutable state: top-level fields for the return itself,
 * plus five nested static types for the status text and button flags, the invoice and express
 * details, the warehouse scan, the refund, and the returned items. Every method is a getter or
 * setter that reads or writes one field with no checks, conversion or defaulting. Unset references
 * stay null, ints stay 0 and booleans stay false. The outer class and all five nested types
 * implement Serializable, so a whole record can go through Java serialization as long as every
 * list placed in it is serializable too.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class ReturnDataBean implements Serializable {

    /**
     * The refund fee is kept as a String, not a number, so any arithmetic or comparison on it must
     * parse it first and handle a null or non-numeric value.
     */
    private String refundFee;
    /**
     * This is a primitive int, so a record whose id was never set reads as 0 and cannot be told
     * apart from an id that really is 0.
     */
    private int itemReturnId;
    private String itemReturnSn;
    /**
     * Like expireTime, scanTime, expressTime and refundTime, this time is a raw string with no
     * enforced format, so ordering two of them compares text unless they are parsed first.
     */
    private String createTime;
    /**
     * The nested objects start out null, and their getters never create an instance, so callers
     * must null-check before reading, for example, getButtVO().isShowScanButton().
     */
    private ButtVOBean buttVO;
    private int returnReasonId;
    private String returnReason;
    private String returnDesc;
    private String expireTime;
    private InvoiceDetailBean invoiceDetail;
    private ItemReturnStockOutVO stockOut;
    private ItemReturnFundOutVO returnRefund;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * adding to the list from getItems() changes this record's contents directly.
     */
    private List<ItemsBean> items;
    private List<String> returnCertificates;
    private List<String> friendshipTips;


    public String getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public int getItemReturnId() {
        return itemReturnId;
    }

    public void setItemReturnId(int itemReturnId) {
        this.itemReturnId = itemReturnId;
    }

    /**
     * This setter pairs with getReturnRefund further down; both accessor names must keep matching
     * the returnRefund property if it is renamed.
     */
    public void setReturnRefund(ItemReturnFundOutVO returnRefund) {
        this.returnRefund = returnRefund;
    }

    public String getItemReturnSn() {
        return itemReturnSn;
    }

    public void setItemReturnSn(String itemReturnSn) {
        this.itemReturnSn = itemReturnSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public ButtVOBean getButtVO() {
        return buttVO;
    }

    public void setButtVO(ButtVOBean buttVO) {
        this.buttVO = buttVO;
    }

    public int getReturnReasonId() {
        return returnReasonId;
    }

    public void setReturnReasonId(int returnReasonId) {
        this.returnReasonId = returnReasonId;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public InvoiceDetailBean getInvoiceDetail() {
        return invoiceDetail;
    }

    public void setInvoiceDetail(InvoiceDetailBean invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    public ItemReturnStockOutVO getStockOut() {
        return stockOut;
    }

    public void setStockOut(ItemReturnStockOutVO stockOut) {
        this.stockOut = stockOut;
    }

    public ItemReturnFundOutVO getReturnRefund() {
        return returnRefund;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<String> getReturnCertificates() {
        return returnCertificates;
    }

    public void setReturnCertificates(List<String> returnCertificates) {
        this.returnCertificates = returnCertificates;
    }

    public List<String> getFriendshipTips() {
        return friendshipTips;
    }

    public void setFriendshipTips(List<String> friendshipTips) {
        this.friendshipTips = friendshipTips;
    }



    /**
     * Two status strings plus two boolean flags; the flags use is-prefixed getters and default to
     * false, so a freshly created instance has both flags off until the setters turn them on.
     */
    public static class ButtVOBean implements Serializable {

        private String statusDesc;
        private String statusColor;
        private boolean showExpressButton;
        private boolean showScanButton;

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

        public boolean isShowExpressButton() {
            return showExpressButton;
        }

        public void setShowExpressButton(boolean showExpressButton) {
            this.showExpressButton = showExpressButton;
        }

        public boolean isShowScanButton() {
            return showScanButton;
        }

        public void setShowScanButton(boolean showScanButton) {
            this.showScanButton = showScanButton;
        }
    }

    /**
     * All four values are plain strings, including expressTime, and none is validated or parsed
     * here, so an empty or partly filled instance is allowed.
     */
    public static class InvoiceDetailBean implements Serializable {

        private String invoiceStatus;
        private String express;
        private String expressNo;
        private String expressTime;

        public String getExpress() {
            return express;
        }

        public void setExpress(String express) {
            this.express = express;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public String getExpressTime() {
            return expressTime;
        }

        public void setExpressTime(String expressTime) {
            this.expressTime = expressTime;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }
    }

    /**
     * The barcodes list is held by reference like the outer lists, so edits made through
     * getBarcodes() show up in this object.
     */
    public static class ItemReturnStockOutVO implements Serializable {
        private String scanTime;
        private List<String> barcodes;
        private String warehouseStatus;

        public String getScanTime() {
            return scanTime;
        }

        public void setScanTime(String scanTime) {
            this.scanTime = scanTime;
        }

        public List<String> getBarcodes() {
            return barcodes;
        }

        public void setBarcodes(List<String> barcodes) {
            this.barcodes = barcodes;
        }

        public String getWarehouseStatus() {
            return warehouseStatus;
        }

        public void setWarehouseStatus(String warehouseStatus) {
            this.warehouseStatus = warehouseStatus;
        }
    }

    /**
     * Both the refund time and the method are free-form strings; an instance built by the
     * no-argument constructor holds null for each until set.
     */
    public static class ItemReturnFundOutVO implements Serializable {
        private String refundTime;
        private String refundMethod;

        public String getRefundTime() {
            return refundTime;
        }

        public String getRefundMethod() {
            return refundMethod;
        }

        public void setRefundMethod(String refundMethod) {
            this.refundMethod = refundMethod;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }
    }

    /**
     * The setters accept any int, including negatives, and nothing here ties num,
     * returnItemQuantity, returnInvoiceQuantity and unReturnInvoiceQuantity together, so any
     * consistency among them depends on whoever fills the bean.
     */
    public static class ItemsBean implements Serializable {

        /**
         * title and itemTitle are separate fields with separate accessors; setting one leaves the
         * other unchanged.
         */
        private String title;
        private int num;
        private int skuId;
        private String itemTitle;
        private int returnItemQuantity;
        private int returnInvoiceQuantity;
        private int unReturnInvoiceQuantity;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public int getReturnItemQuantity() {
            return returnItemQuantity;
        }

        public void setReturnItemQuantity(int returnItemQuantity) {
            this.returnItemQuantity = returnItemQuantity;
        }

        public int getReturnInvoiceQuantity() {
            return returnInvoiceQuantity;
        }

        public void setReturnInvoiceQuantity(int returnInvoiceQuantity) {
            this.returnInvoiceQuantity = returnInvoiceQuantity;
        }

        public int getUnReturnInvoiceQuantity() {
            return unReturnInvoiceQuantity;
        }

        public void setUnReturnInvoiceQuantity(int unReturnInvoiceQuantity) {
            this.unReturnInvoiceQuantity = unReturnInvoiceQuantity;
        }
    }
}
