/*
 * Holds buyer invoice details such as name, tax number, address, phone and bank data, plus a
 * status and a remark, all as strings with getters only.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class InvoiceQualificationStateData implements Serializable {

    private String address;
    private String bankAccount;
    private String bankType;
    private String buyerName;
    private String phone;
    private String remark;
    /**
     * Status is text, so checks must match the exact string received.
     */
    private String status;
    private String taxNum;

    public String getAddress() {
        return address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankType() {
        return bankType;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxNum() {
        return taxNum;
    }
}
