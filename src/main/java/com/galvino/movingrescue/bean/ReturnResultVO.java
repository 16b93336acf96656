/*
 * Holds the outcome of a return: its id, a receiver and address, a result message, a flag for the
 * invoice and the invoice lists. Unlike the sibling beans, the string getters here replace null
 * with an empty string, so callers can use them without a null check. The lists and ints are
 * returned as stored.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class ReturnResultVO implements Serializable {
    private int itemReturnId;

    private String receiveAddr;
    private String receiver;
    private String resultMsg;
    /**
     * Defaults to false until setReturnInvoice(true) is called.
     */
    private boolean returnInvoice;

    private List<String> invoiceExplain;
    private List<ReturnInvoiceNumsBean> returnInvoiceNums;

    public int getItemReturnId() {
        return itemReturnId;
    }

    public void setItemReturnId(int itemReturnId) {
        this.itemReturnId = itemReturnId;
    }

    /**
     * The null check happens at read time, so the field itself stays null. For example,
     * setReceiveAddr(null) followed by getReceiveAddr() yields "", while a serialized copy still
     * holds null.
     */
    public String getReceiveAddr() {
        return receiveAddr == null ? "" : receiveAddr;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public String getReceiver() {
        return receiver == null ? "" : receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getResultMsg() {
        return resultMsg == null ? "" : resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public boolean isReturnInvoice() {
        return returnInvoice;
    }

    public void setReturnInvoice(boolean returnInvoice) {
        this.returnInvoice = returnInvoice;
    }

    /**
     * The list getters have no such fallback and return null when unset, so iterate them only
     * after a null check.
     */
    public List<String> getInvoiceExplain() {
        return invoiceExplain;
    }

    public void setInvoiceExplain(List<String> invoiceExplain) {
        this.invoiceExplain = invoiceExplain;
    }

    public List<ReturnInvoiceNumsBean> getReturnInvoiceNums() {
        return returnInvoiceNums;
    }

    public void setReturnInvoiceNums(List<ReturnInvoiceNumsBean> returnInvoiceNums) {
        this.returnInvoiceNums = returnInvoiceNums;
    }

    public static class ReturnInvoiceNumsBean implements Serializable {

        private String itemTitle;
        private int returnInvoiceQuantity;
        private int skuId;

        /**
         * This is the only nested getter with the empty-string fallback; skuId and
         * returnInvoiceQuantity read as 0 when unset.
         */
        public String getItemTitle() {
            return itemTitle == null ? "" : itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public int getReturnInvoiceQuantity() {
            return returnInvoiceQuantity;
        }

        public void setReturnInvoiceQuantity(int returnInvoiceQuantity) {
            this.returnInvoiceQuantity = returnInvoiceQuantity;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }

}
