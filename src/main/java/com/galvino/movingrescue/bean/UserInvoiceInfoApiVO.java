/*
 * Holds a user's invoice details as strings: buyer name, tax number, address, phone, bank type and
 * account, and a status. It has getters only, and every field stays null unless populated.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class UserInvoiceInfoApiVO implements Serializable {

    private String address;
    private String bankAccount;
    private String bankType;
    private String buyerName;
    private String phone;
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

    public String getStatus() {
        return status;
    }

    public String getTaxNum() {
        return taxNum;
    }
}
