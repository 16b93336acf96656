/*
 * Holds one order offered for invoicing: serial, finish time, price, item lines, a reason text and
 * two flags. The check flag is the only field with a setter, so it is the one value the app can
 * change.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class InvoiceOrderVO implements Serializable {

    private String finishTime;
    private BigDecimal invoicePrice;
    private List<InvoiceOrderItemVO> orderItemVOList;
    private String reason;
    private String sn;
    /**
     * check is mutable and starts false; invoicable is read-only.
     */
    private boolean check;
    private boolean invoicable;

    public String getFinishTime() {
        return finishTime;
    }

    public BigDecimal getInvoicePrice() {
        return invoicePrice;
    }

    /**
     * Returns the stored list of InvoiceOrderItemVO, not a copy, and may be null.
     */
    public List<InvoiceOrderItemVO> getOrderItemVOList() {
        return orderItemVOList;
    }

    /**
     * reason is plain text and may be null, for example when the order is invoicable.
     */
    public String getReason() {
        return reason;
    }

    public String getSn() {
        return sn;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isInvoicable() {
        return invoicable;
    }
}
