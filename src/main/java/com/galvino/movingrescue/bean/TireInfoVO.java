/*
 * Serializable pair of strings, an assurance number and a serial number, exposed through plain
 * getters and setters with no defaults or checks, so either may come back null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class TireInfoVO implements Serializable {
    /**
     * 保险单号
     */
    private String assuranceNo;

    /**
     * 车轮位置标识
     */
    private String serialNo;

    public String getAssuranceNo() {
        return assuranceNo;
    }

    public void setAssuranceNo(String assuranceNo) {
        this.assuranceNo = assuranceNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
