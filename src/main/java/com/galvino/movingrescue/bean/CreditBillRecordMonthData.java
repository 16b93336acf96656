/*
 * Describes one month row in the credit bill record list: the month, a status code and its text,
 * the amount, an id, and three display flags for selection, check box and arrow. The display flags
 * start with fixed defaults while the data fields start null, and no getter substitutes a value
 * for null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CreditBillRecordMonthData implements Serializable {
    private String month; // 月份
    private String accountStatus; // 状态
    private Double accountPrice; // 金额
    /**
     * Starts false, but setCheck(null) stores null and getCheck() then returns it, so unboxing
     * that result into a boolean would throw.
     */
    private Boolean check = false; // 选择当期账单
    private Integer id;
    private String accountStatusString;
    private Boolean showCheckBox = false; // 显示CheckBox
    /**
     * Defaults to true, so a row shows its arrow unless a caller turns it off.
     */
    private Boolean showArrow = true; // 是否显示箭头

    public String getAccountStatusString() {
        return accountStatusString;
    }

    public void setAccountStatusString(String accountStatusString) {
        this.accountStatusString = accountStatusString;
    }

    public Boolean getShowCheckBox() {
        return showCheckBox;
    }

    public void setShowCheckBox(Boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public Boolean getShowArrow() {
        return showArrow;
    }

    public void setShowArrow(Boolean showArrow) {
        this.showArrow = showArrow;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public Double getAccountPrice() {
        return accountPrice;
    }

    public void setAccountPrice(Double accountPrice) {
        this.accountPrice = accountPrice;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Prints only month, status code, amount, check and id under the label CreditBillRecordData;
     * e.g. month "03", status "PAID", price 12.5, check false and id 7 give
     * CreditBillRecordData{month='03', status='PAID', amount=12.5, check=false, id=7}.
     */
    @Override
    public String toString() {
        return "CreditBillRecordData{" +
                "month='" + month + '\'' +
                ", status='" + accountStatus + '\'' +
                ", amount=" + accountPrice +
                ", check=" + check +
                ", id=" + id +
                '}';
    }
}
