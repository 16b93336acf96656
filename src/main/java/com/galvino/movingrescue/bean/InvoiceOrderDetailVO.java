/*
 * Holds one order's billing figures: order number, id, payment, total fee and three balances, all
 * money as BigDecimal; InvoiceRecordData keeps a list of these.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvoiceOrderDetailVO implements Serializable {

    /**
     * Each BigDecimal amount may be null when absent, so arithmetic on it needs a null check
     * first.
     */
    private BigDecimal accountBalance;
    private int id;
    private String orderNo;
    private BigDecimal payment;
    private BigDecimal rechargeBalance;
    private BigDecimal returnBalance;
    private BigDecimal totalFee;

    public BigDecimal getAccountBalance() {
        return accountBalance;
    }

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getPayment() {
        return payment;
    }

    public BigDecimal getRechargeBalance() {
        return rechargeBalance;
    }

    public BigDecimal getReturnBalance() {
        return returnBalance;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }
}
