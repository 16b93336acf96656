/*
 * Holds the consignee account and receiving company as two Strings, with accessors that store and
 * return values unchanged, null included.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CompanyReceiveData implements Serializable {
    /**
     * receiveAccount	string
     * 收货人信息
     * receiveCompany	string
     * 收货单位信息
     */
    private String receiveAccount;
    private String receiveCompany;

    public String getReceiveAccount() {
        return receiveAccount;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public String getReceiveCompany() {
        return receiveCompany;
    }

    public void setReceiveCompany(String receiveCompany) {
        this.receiveCompany = receiveCompany;
    }
}
