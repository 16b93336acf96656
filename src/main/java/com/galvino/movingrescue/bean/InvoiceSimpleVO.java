/*
 * Holds invoice buyer details: tax number, address and phone, bank account, bank type, buyer name
 * and mobile number. Every getter returns an empty string in place of null, so display or
 * concatenation code needs no null checks.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class InvoiceSimpleVO implements Serializable {
    /**
     *纳税人识别号
     */
    private String taxNum;
    /**
     *提供的地址和电话
     */
    private String address;
    /**
     * 提供的 开户银行和账号
     */
    private String bankAccount;
    /**
     *银行类型
     */
    private String bankType;
    /**
     *买方抬头 单位
     */
    private String buyerName;
    /**
     *手机号
     */
    private String phone;

    public String getAddress() {
        // Null becomes "" only when read. The field itself stays null, and a value passed to the
        // setter, including an empty one, is returned unchanged.
        return address==null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBankAccount() {
        return bankAccount==null?"":bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankType() {
        return bankType==null?"":bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getBuyerName() {
        return buyerName==null?"":buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTaxNum() {
        return taxNum==null?"":taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    /**
     * Declared explicitly but does nothing, so every field starts null and reads back as an empty
     * string.
     */
    public InvoiceSimpleVO() {
    }
}
