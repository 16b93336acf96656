/*
 * Holds the header figures for one month of a credit bill: repayment, overdue and download flags,
 * the running total, the month, deadline and cycle text, an overdue count and amount, and a
 * clearance flag. Every field is a boxed type that may stay null, and every getter replaces null
 * with a neutral value (false, 0 or ""), so callers reading through getters never receive null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CreditBillMonthTopData implements Serializable{
    private Boolean repayment; // 是否还款
    private Boolean overdue; // 按期还款或者逾期
    private Boolean download; // 下载账单  1.未出账单加入到搬运车  2.下载账单

    private Double total; // 累计
    private String month;
    private String deadline; // 还款期限
    private String cycle; // 周期
    private Integer number; //逾期次数
    private Double amount; // 逾期总额
    private Boolean clear; // 清算

    /**
     * Returns false rather than null when unset, so the result can go straight into a condition
     * without an unboxing NullPointerException.
     */
    public Boolean getRepayment() {
        return repayment == null ? false : repayment;
    }

    public void setRepayment(Boolean repayment) {
        this.repayment = repayment;
    }

    public Boolean getOverdue() {
        return overdue == null ? false : overdue;
    }

    public void setOverdue(Boolean overdue) {
        this.overdue = overdue;
    }

    public Boolean getDownload() {
        return download == null ? false : download;
    }

    public void setDownload(Boolean download) {
        this.download = download;
    }

    /**
     * The fallback applies only on read: after setAmount(null), getAmount() yields 0.0 while the
     * field itself still holds null.
     */
    public Double getAmount() {
        return amount == null ? 0d : amount;
    }

    public Double getTotal() {
        return total == null ? 0d : total ;
    }

    public Integer getNumber() {
        return number == null ? 0 : number;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Boolean getClear() {
        return clear == null ? false : clear;
    }

    public void setClear(Boolean clear) {
        this.clear = clear;
    }

    /**
     * Returns "" when unset, so concatenation, length or equals calls on the result will not throw
     * on null.
     */
    public String getMonth() {
        return month == null ? "" : month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDeadline() {
        return deadline == null ? "" : deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getCycle() {
        return cycle == null ? "" : cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }
}
