/*
 * Carries a receiving address, a receiver, a list of explanatory strings and a list of per-SKU
 * invoice quantities. Each accessor reads or writes its field directly, so unset fields are null
 * and returned lists are the same objects that were set.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class ReturnGoodsTickAddresBean implements Serializable {

    private String receiveAddr;
    private String receiver;
    private List<String> invoiceExplain;
    /**
     * Elements are this file's own nested ReturnInvoiceNumsBean, not the one in ReturnResultVO.
     */
    private List<ReturnInvoiceNumsBean> returnInvoiceNums;

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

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

    /**
     * One row of returnInvoiceNums, with ints that default to 0 and an itemTitle that defaults to
     * null. ReturnResultVO declares a class with the same name and properties, but the two are
     * distinct types, so a list of one cannot be assigned to a field typed with the other.
     */
    public static class ReturnInvoiceNumsBean {

        private int skuId;
        private String itemTitle;
        private int returnInvoiceQuantity;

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

        public int getReturnInvoiceQuantity() {
            return returnInvoiceQuantity;
        }

        public void setReturnInvoiceQuantity(int returnInvoiceQuantity) {
            this.returnInvoiceQuantity = returnInvoiceQuantity;
        }
    }
}
