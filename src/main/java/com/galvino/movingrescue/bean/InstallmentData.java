/*
 * Describes one instalment option: number of periods, amount and fee per period, currency, and a
 * selection flag. toString prints the first four of these but not the flag.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class InstallmentData implements Serializable {

    //期数
    private int fqNum;

    //每期金额
    private double perAmount;

    //每期费用
    private double perFee;

    //币种
    private String currency;

    /**
     * Defaults to false. Because toString leaves it out, a selected option and an unselected one
     * produce the same log text.
     */
    private boolean isSelect;

    @Override
    public String toString() {
        return "InstallmentData{" +
                "fqNum=" + fqNum +
                ", perAmount=" + perAmount +
                ", perFee=" + perFee +
                ", currency='" + currency + '\'' +
                '}';
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * By JavaBeans naming, isSelect and setSelect expose a boolean property called select, even
     * though the field itself is named isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getFqNum() {
        return fqNum;
    }

    public void setFqNum(int fqNum) {
        this.fqNum = fqNum;
    }

    public double getPerAmount() {
        return perAmount;
    }

    public void setPerAmount(double perAmount) {
        this.perAmount = perAmount;
    }

    public double getPerFee() {
        return perFee;
    }

    public void setPerFee(double perFee) {
        this.perFee = perFee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
