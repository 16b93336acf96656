/*
 * Wraps a list of InstallmentData in a serializable holder, and separately declares a static
 * DataBean with currency, fqNum, perAmount and perFee fields.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class CalculateInstallmentData implements Serializable {
    /**
     * The list is kept and handed back by reference, so changes made through the caller's list
     * show through getList. JavaBeans tools see this property as list, not data.
     */
    private List<InstallmentData> data;

    public List<InstallmentData> getList() {
        return data;
    }

    public void setList(List<InstallmentData> data) {
        this.data = data;
    }

    /**
     * This is the only constructor, so tools that need a no-arg constructor cannot instantiate the
     * class.
     */
    public CalculateInstallmentData(List<InstallmentData> data) {
        this.data = data;
    }

    public static class DataBean {

        private String currency;
        private int fqNum;
        private double perAmount;
        private double perFee;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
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
    }


}
