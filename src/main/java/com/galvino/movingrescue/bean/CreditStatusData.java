/*
 * Holds a merchant's credit payment state: total, remaining and overdue credit amounts, the audit
 * status code, the current bill's amount, cycle, status, id, serial number and paid figure, a
 * switch flag, the merchant id, a banner and a tip text. Every number except billId is a primitive
 * that reads 0 or false when never set, while the strings and billId read null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CreditStatusData implements Serializable{

    /**
     * 总额度
     */
    private double totalCreditLine;

    /**
     * 剩余额度
     */
    private double leftCreditLine;

    /**
     * 逾期金额
     */
    private double overdueAmount;

    /**
     * 信用付额度 0,未激活  1,提交审核 2,审核通过 3,审核不通过
     */
    private String statusAudit;

    private double accountPrice;

    private String accountCycle;


    private String billStatus;

    /**
     * Boxed, unlike the other numeric fields, so a missing bill id reads null and unboxing it into
     * an int would throw.
     */
    private Integer billId;

    private double practicalAmount;

    // 商户是否被禁止
     private boolean paymentSwitch;

    /**
     * 商户Id
     */
    private int storeUserId;

    private String billSn;

    /**
     * Exposed through getBanner and setBanner rather than getCreditBanner, so code that maps by
     * bean property name sees banner while code that maps by field name sees creditBanner.
     */
    private String creditBanner;

    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getBanner() {
        return creditBanner;
    }

    public void setBanner(String creditBanner) {
        this.creditBanner = creditBanner;
    }

    public Integer getBillId() {
        return billId;
    }

    public void setBillId(Integer billId) {
        this.billId = billId;
    }

    public double getPracticalAmount() {
        return practicalAmount;
    }

    public void setPracticalAmount(double practicalAmount) {
        this.practicalAmount = practicalAmount;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getAccountCycle() {
        return accountCycle;
    }

    public void setAccountCycle(String accountCycle) {
        this.accountCycle = accountCycle;
    }

    public double getAccountPrice() {
        return accountPrice;
    }

    public void setAccountPrice(double accountPrice) {
        this.accountPrice = accountPrice;
    }

    public String getBillSn() {
        return billSn;
    }

    public void setBillSn(String billSn) {
        this.billSn = billSn;
    }

    public double getLeftCreditLine() {
        return leftCreditLine;
    }

    public void setLeftCreditLine(double leftCreditLine) {
        this.leftCreditLine = leftCreditLine;
    }

    public double getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(double overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean; it reads false until set.
     */
    public boolean isPaymentSwitch() {
        return paymentSwitch;
    }

    public void setPaymentSwitch(boolean paymentSwitch) {
        this.paymentSwitch = paymentSwitch;
    }

    /**
     * The audit status is a String, so checks against the listed codes must compare strings such
     * as "2", not ints.
     */
    public String getStatusAudit() {
        return statusAudit;
    }

    public void setStatusAudit(String statusAudit) {
        this.statusAudit = statusAudit;
    }

    public int getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(int storeUserId) {
        this.storeUserId = storeUserId;
    }

    public double getTotalCreditLine() {
        return totalCreditLine;
    }

    public void setTotalCreditLine(double totalCreditLine) {
        this.totalCreditLine = totalCreditLine;
    }


}
