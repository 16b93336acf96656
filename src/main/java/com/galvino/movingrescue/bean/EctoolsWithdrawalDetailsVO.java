/*
 * Holds a withdrawal's status, id and type as strings, and each getter returns "" instead of null,
 * so callers can compare or display the values without a null check even though the fields
 * themselves may still hold null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class EctoolsWithdrawalDetailsVO implements Serializable {

    private String status;

    private String withdrawalId;

    private String withdrawalType;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWithdrawalId() {
        return withdrawalId == null ? "" : withdrawalId;
    }

    public void setWithdrawalId(String withdrawalId) {
        this.withdrawalId = withdrawalId;
    }

    public String getWithdrawalType() {
        return withdrawalType == null ? "" : withdrawalType;
    }

    public void setWithdrawalType(String withdrawalType) {
        this.withdrawalType = withdrawalType;
    }
}
