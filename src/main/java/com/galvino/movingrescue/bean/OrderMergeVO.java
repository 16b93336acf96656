/*
 * Serializable holder for a single invoice order number, read and written through one getter and
 * setter; it stays null until set.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class OrderMergeVO implements Serializable {
    private String invoiceOrderSn;

    public String getInvoiceOrderSn() {
        return invoiceOrderSn;
    }

    public void setInvoiceOrderSn(String invoiceOrderSn){
        this.invoiceOrderSn = invoiceOrderSn;
    }
}
