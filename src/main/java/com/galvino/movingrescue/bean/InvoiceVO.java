/*
 * Holds an invoice summary: buyer, tax number, type, order number, price, status and creation
 * time. These are the same names and types as in InvoiceRecordData, plus createTime.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvoiceVO implements Serializable {

    private String buyerName;
    private String createTime;
    private String invoiceType;
    private String orderNo;
    /**
     * BigDecimal keeps exact decimals; may be null.
     */
    private BigDecimal price;
    private String status;
    private String taxNum;

    public String getBuyerName() {
        return buyerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxNum() {
        return taxNum;
    }
}
