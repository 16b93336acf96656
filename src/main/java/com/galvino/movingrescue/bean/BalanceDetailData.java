/*
 * Holds one balance record: amounts as primitive doubles, plus strings for the serial, dates,
 * texts and type codes. getMonthTitle, getOperationTime and getRemark turn null into an empty
 * string, while the other string getters pass null through. Only those three results can therefore
 * be concatenated or compared without a null check.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class BalanceDetailData implements Serializable {
    /**
     * Primitive doubles default to 0.0 and are subject to binary floating-point rounding, unlike
     * the BigDecimal fields in BalanceData.
     */
    private double operationBalance;//本次操作金额
    private double currentBalance;//当前余额
    private String serialNum;// 操作单据号
    private String monthTitle;
    private String operationDate;
    private String operationTime;
    private String remark;
    private String reason;//操作原因
    private String operationStatus;
    private String operationType;
    private String balanceType;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public double getOperationBalance() {
        return operationBalance;
    }

    public void setOperationBalance(double operationBalance) {
        this.operationBalance = operationBalance;
    }

    public String getMonthTitle() {
        // A record with no title yields "", so length() returns 0 instead of throwing.
        if(monthTitle == null) return  "";
        return monthTitle;
    }

    public void setMonthTitle(String monthTitle) {
        this.monthTitle = monthTitle;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getOperationTime() {
        // Same null-to-empty rule as getMonthTitle.
        if(operationTime == null) return "";
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    /**
     * No null fallback here, unlike the three text getters that default to an empty string.
     */
    public String getOperationStatus() {

        return operationStatus;
    }

    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getRemark() {
        // Same rule; a stored empty remark and a null one look alike to callers.
        if(remark == null) return "";
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }
}
