/*
 * Plain holder for one policy's details: an availability flag, a status typed as InsuranceEnum,
 * and strings for the URL, number, id and reason. Unlike most beans here it does not implement
 * Serializable, so it cannot go where Serializable is required.
 */
package com.galvino.movingrescue.bean.insurance;

import com.galvino.movingrescue.enums.InsuranceEnum;

/**
 * 保险保单相关
 */
public class InsurancePloicesBean {
    //叉车是否可用
    private boolean serviceCarAvailable;
    //保单状态
    private InsuranceEnum policyStatus;
    //保单链接
    private String policyUrl;
    //保单号
    private String policyNo;
    //保单号id
    private String orderId;
    //原因
    private String reason;

    /**
     * Primitive boolean, so it reads false until set.
     */
    public boolean isServiceCarAvailable() {
        return serviceCarAvailable;
    }

    public void setServiceCarAvailable(boolean serviceCarAvailable) {
        this.serviceCarAvailable = serviceCarAvailable;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    /**
     * Returns null until set. A switch on the result then throws NullPointerException, so check
     * for null first.
     */
    public InsuranceEnum getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(InsuranceEnum policyStatus) {
        this.policyStatus = policyStatus;
    }
}
