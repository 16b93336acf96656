/*
 * Holds string values for one store id: a coupon id, a shipping method id, a memo and invoice
 * details. Every getter except getInvoiceId returns "" in place of null.
 */
package com.qs.moduleshop.model.bean;

public class ConfirmOrderMsgBean {
    private String storeId;

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCardTicketId() {
        return cardTicketId == null ? "" : cardTicketId;
    }

    public void setCardTicketId(String cardTicketId) {
        this.cardTicketId = cardTicketId;
    }

    private String cardTicketId;//优惠券id

    public String getShippingMethodId() {
        return shippingMethodId == null ? "" : shippingMethodId;
    }

    public void setShippingMethodId(String shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    private String shippingMethodId;//服务

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    private String memo;//留言

    public String getInvoiceTitle() {
        return invoiceTitle == null ? "" : invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    private String invoiceTitle;//发票

    public String getInvoiceTaxNumber() {
        return invoiceTaxNumber == null ? "" : invoiceTaxNumber;
    }

    public void setInvoiceTaxNumber(String invoiceTaxNumber) {
        this.invoiceTaxNumber = invoiceTaxNumber;
    }

    private String invoiceTaxNumber;

    /**
     * Returns the raw field, so unlike the other getters it yields null when unset, and callers
     * must check for that.
     */
    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    private String invoiceId;

}
