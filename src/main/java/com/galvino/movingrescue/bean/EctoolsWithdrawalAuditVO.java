/*
 * Carries one withdrawal audit entry: money amounts, status text, remarks and several timestamps,
 * all read-only except the audit remark. Callers read it after it has been filled by reflection or
 * deserialization.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class EctoolsWithdrawalAuditVO implements Serializable {

    /**
     * Amounts use BigDecimal, which keeps exact decimal scale for money; each amount can be null
     * when absent, so callers must check before doing arithmetic.
     */
    private BigDecimal actuallyWithdrawalMoney;
    private String auditRemark;
    /**
     * Times stay as raw strings; any parsing or formatting is up to the caller.
     */
    private String auditTime;
    private String certificate;
    private String confirmTime;
    private String createTime;
    private BigDecimal curMoney;
    private String remark;
    private BigDecimal serviceCharge;
    private String status;
    private String withdrawalId;
    private String withdrawalType;

    public BigDecimal getActuallyWithdrawalMoney() {
        return actuallyWithdrawalMoney;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * auditRemark is the only field here with a setter, so it is the one value a caller can
     * replace after the object is filled.
     */
    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public BigDecimal getCurMoney() {
        return curMoney;
    }

    public String getRemark() {
        return remark;
    }

    public BigDecimal getServiceCharge() {
        return serviceCharge;
    }

    public String getStatus() {
        return status;
    }

    public String getWithdrawalId() {
        return withdrawalId;
    }

    public String getWithdrawalType() {
        return withdrawalType;
    }
}
