/*
 * Query parameters for a wallet detail request: a start and end date, cash, operation and
 * transaction types, and a user id. It has setters only, so the caller fills it in and passes it
 * on whole.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class WalletDetailIncomeAndExpandParams implements Serializable {

    private String cashType;
    /**
     * Dates are plain strings; nothing here checks their format or that the start comes before the
     * end.
     */
    private String endDate;
    private String operationType;
    private String startDate;
    private String transType;
    /**
     * Primitive, so an unset user id reads 0.
     */
    private int userId;

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
