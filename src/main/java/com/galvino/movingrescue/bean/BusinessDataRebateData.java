/*
 * Holds rebate figures as a serializable JavaBean: day and month amounts with their ratios, plus a
 * total amount. All are doubles that start at 0.0 and change only through the plain get/set pairs.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class BusinessDataRebateData implements Serializable {

    private double dayAmount;
    private double dayRatio;
    private double monthAmount;
    private double monthRatio;
    /**
     * totalAmount has no ratio partner, and nothing here adds dayAmount or monthAmount into it.
     */
    private double totalAmount;

    public double getDayAmount() {
        return dayAmount;
    }

    public void setDayAmount(double dayAmount) {
        this.dayAmount = dayAmount;
    }

    public double getDayRatio() {
        return dayRatio;
    }

    public void setDayRatio(double dayRatio) {
        this.dayRatio = dayRatio;
    }

    public double getMonthAmount() {
        return monthAmount;
    }

    public void setMonthAmount(double monthAmount) {
        this.monthAmount = monthAmount;
    }

    public double getMonthRatio() {
        return monthRatio;
    }

    public void setMonthRatio(double monthRatio) {
        this.monthRatio = monthRatio;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
